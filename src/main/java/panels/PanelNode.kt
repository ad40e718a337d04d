package panels

import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode

/** A panel's layout and draw node, with the change still pending on it. */
interface PanelNode : LayoutModifierNode, DrawModifierNode {
    var pending: Any?
}
