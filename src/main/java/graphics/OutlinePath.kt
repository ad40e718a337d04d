package graphics

/** A shape's outline as a path: Compose's Path. */
typealias OutlinePath = androidx.compose.ui.graphics.Path
