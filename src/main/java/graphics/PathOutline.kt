package graphics

/** An outline given by a path: Compose's Outline.Generic. */
typealias PathOutline = androidx.compose.ui.graphics.Outline.Generic
