package app.download.ui

/** The anime page's view model, as J.D_2 kind 4 captures it. */
typealias D0_2 = WatchViewModel
