package unit

/** A size in whole pixels: Compose's IntSize. */
typealias PixelSize = androidx.compose.ui.unit.IntSize
