package app.requests.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

/** The requests screen as the Java callers name it (player/ui/ScreenRouter, app/login/FlagToggleAction). */
object RequestComposables {
    /** Read by FlagToggleAction only to load this class before it writes its state. */
    @JvmField
    val defaultIndex: Int = 0

    @JvmStatic
    @Composable
    fun RequestsScreen(navController: NavController, requestsViewModel: RequestsViewModel) =
        app.requests.ui.RequestsScreen(navController, requestsViewModel)
}
