package i7

/** The watch-party room's view model, as J.D_2 kind 7 captures it. */
typealias j_2 = chat.ChatViewModel
