package app.geometry

/** Compose's rectangle. */
typealias Rect = androidx.compose.ui.geometry.Rect
