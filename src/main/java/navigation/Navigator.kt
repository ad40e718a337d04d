package navigation

/** The app's navigation controller. */
typealias Navigator = androidx.navigation.NavController
