package app.hints

import Y.run
import androidx.compose.runtime.Composer
import app.download.ui.ScreenActions

/** The favourites page's empty hint (app.favorites.ui.showHint) in a restart group that ScreenActions (kind 1) restarts. */
object HintComposables {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun showHint(darkMode: Boolean, onAction: () -> Unit, composer: Composer, changed: Int) {
        val restart = composer.startRestartGroup(-1404305585)
        restart.run { app.favorites.ui.showHint(darkMode, onAction) }
        restart.endRestartGroup()?.updateScope(ScreenActions(darkMode, onAction, changed, 1) as (Composer, Int) -> Unit)
    }
}
