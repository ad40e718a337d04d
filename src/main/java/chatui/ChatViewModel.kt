package chatui

/** The watch-party chat's view model. */
typealias ChatViewModel = chat.ChatViewModel
