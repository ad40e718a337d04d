package app.navigation

/** The lowered plans screen's name for the NavController it navigates with. */
typealias NavigationController = androidx.navigation.NavController
