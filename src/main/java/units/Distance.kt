package units

/** A distance in density-independent pixels: Compose's Dp. */
typealias Distance = androidx.compose.ui.unit.Dp
