package app.home

/** The bottom bar's items under the holder the lowered callbacks read them from (a static field of HomeScreenKt). */
object HomeScreenKt {
    @JvmField val bottomNavItems = app.home.bottomNavItems

    /** A shortcut's row in the dashboard (SlotLambda kind 1): the shortcut's summary card. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun FabItemRow(item: FabItem, isDarkTheme: Boolean, onClick: () -> Unit) = SummaryCard(item, isDarkTheme, onClick)
}
