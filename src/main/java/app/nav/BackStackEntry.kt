package app.nav

/** A destination on the back stack: Navigation's entry. */
typealias BackStackEntry = androidx.navigation.NavBackStackEntry
