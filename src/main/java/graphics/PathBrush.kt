package graphics

/** The brush a border path is painted with: Compose's Brush. */
typealias PathBrush = androidx.compose.ui.graphics.Brush
