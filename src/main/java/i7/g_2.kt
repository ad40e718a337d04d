package i7

import Y.run
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.ui.status.WatchPartyContent

/** The watch-party room as its restart lambda (J.D_2 kind 7) calls it. */
object g_2 {
    @JvmStatic
    fun d(navController: NavController, code: String, viewModel: j_2, composer: Composer, changed: Int) =
        composer.run { WatchPartyContent(navController, code, viewModel) }
}
