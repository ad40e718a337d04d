package panels

import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode

/** A dialog's layout and draw node, with the change still pending on it. */
interface DialogNode : LayoutModifierNode, DrawModifierNode {
    var pending: Any?
}
