package drawing

/** A node that draws: Compose's DrawModifierNode. */
typealias DrawNode = androidx.compose.ui.node.DrawModifierNode
