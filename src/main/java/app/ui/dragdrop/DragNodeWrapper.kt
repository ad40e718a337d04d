package app.ui.dragdrop

import T0.j0_2
import androidx.compose.ui.Modifier.Node as t_2
class DragNodeWrapper(dragLocal: DragListener) : j0_2() {
    val listener = dragLocal

    override fun a(): t_2 {
        return listener.rootNode
    }

    override fun b(node: t_2) {
        // Only checks the node's type; there is nothing to update.
        val dd = node as DragTargetNode
    }

    override fun equals(other: Any?): Boolean = other === this

    /**
     * Equality is identity, and the listener's root never changes, so this hash always agrees with
     * equals.
     */
    override fun hashCode(): Int = this.listener.rootNode.hashCode()

}
