package contextmenu

/** An item of the text context menu. */
typealias MenuEntry = androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
