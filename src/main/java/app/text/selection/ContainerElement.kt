/*
 * Builds and refreshes a TextFieldNode from one GridLayoutState. Two elements match only when they
 * share the same state object.
 */
package app.text.selection

import app.collections.ModifierNodeElement
import app.wallet.ui.GridLayoutState
import app.wallet.ui.LambdaWrapper

internal class ContainerElement(val layoutCoordinates: GridLayoutState) :
    ModifierNodeElement<TextFieldNode>() {
    override fun create(): TextFieldNode {
        // create gives the new node the layout state, then delegates to a SelectionModifierNode
        // whose drag observer is a LambdaWrapper holding this text node.
        return TextFieldNode().apply textNode@{
            this.layoutCoordinates = this@ContainerElement.layoutCoordinates
            val dragNode = SelectionModifierNode().apply {
                dragObserver = LambdaWrapper(14, this@textNode)
            }
            delegate(dragNode)
        }
    }

    override fun update(node: TextFieldNode) {
        node.layoutCoordinates = layoutCoordinates
    }

    override fun equals(other: Any?): Boolean {
        if (other !is ContainerElement) return false
        // Identity comparison, so equal but distinct state objects make the elements unequal.
        return layoutCoordinates === other.layoutCoordinates
    }

    override fun hashCode(): Int {
        // This stays consistent with identity equals, because an identical object always gives the
        // same hash.
        return layoutCoordinates.hashCode()
    }
}
