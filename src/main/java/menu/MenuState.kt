package menu

/** The items of a text context menu: Compose foundation's TextContextMenuData. */
typealias MenuState = androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
