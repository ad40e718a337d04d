package player

/** The player screen's view model. */
typealias PlayerViewModel = player.ui.PlayerViewModel
