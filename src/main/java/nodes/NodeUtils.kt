/*
 * layoutOf wraps a layout node in a new NodeLayout on every call, and invalidateNode forwards
 * straight to Compose's invalidateDraw.
 */
package nodes

import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.invalidateDraw

/** Invalidation of Compose modifier nodes. */
object NodeUtils {
    @JvmStatic
    fun layoutOf(node: LayoutModifierNode): NodeLayout = NodeLayout(node)

    /** Redraws [node]. */
    @JvmStatic
    fun invalidateNode(node: DrawModifierNode) = node.invalidateDraw()
}
