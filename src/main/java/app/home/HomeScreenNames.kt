package app.home

/** The bottom bar's items under the holder the lowered callbacks read them from (a static field of HomeScreenKt). */
object HomeScreenKt {
    @JvmField val bottomNavItems = app.home.bottomNavItems
}
