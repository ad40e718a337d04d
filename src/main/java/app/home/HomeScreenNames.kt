package app.home

import Y.run
import androidx.compose.runtime.Composer
import app.wallet.ui.SlotLambda

/** The bottom bar's items under the holder the lowered callbacks read them from (a static field of HomeScreenKt). */
object HomeScreenKt {
    @JvmField val bottomNavItems = app.home.bottomNavItems

    /** A shortcut's row in the dashboard (the shortcut's summary card) in a restart group that SlotLambda (kind 1) restarts. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun FabItemRow(item: FabItem, isDarkTheme: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
        val restart = composer.startRestartGroup(1549087723)
        restart.run { SummaryCard(item, isDarkTheme, onClick) }
        restart.endRestartGroup()?.updateScope(SlotLambda(item, isDarkTheme, onClick, changed, 1) as (Composer, Int) -> Unit)
    }
}
