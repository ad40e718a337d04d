package contextmenu

/** The open text context menu, as its items' clicks receive it. */
typealias MenuState = androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
