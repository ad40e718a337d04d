@file:JvmName("ProfileLoginScreenKt")
@file:JvmMultifileClass

package app.login

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.download.ui.ProfileAction

/**
 * The sign-in screen (LoginScreen) in a restart group that ProfileAction (kind 1) restarts; the
 * screen reads its fields from [viewModel], so [displayName], [username] and [enabled] only travel
 * with the restart.
 */
@Suppress("UNCHECKED_CAST")
internal fun LoginScreen(
    navController: NavController, displayName: String, username: String, enabled: Boolean, viewModel: LoginViewModel,
    composer: Composer, changed: Int,
) {
    val restart = composer.startRestartGroup(-1977420437)
    LoginScreen(navController, viewModel, restart, 0, 0)
    restart.endRestartGroup()?.updateScope(
        ProfileAction(navController, displayName, username, enabled, viewModel, changed) as (Composer, Int) -> Unit
    )
}
