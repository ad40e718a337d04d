/*
 * Builds and updates a SelectionDragNode from a layout state, two callbacks and a selection
 * provider, and keeps a two-way link between the node and its layout state. update moves that link
 * from the old state to the new one and records whether the node is attached. Elements compare by
 * identity across all four fields.
 */
package app.text.selection

import grid.GridMeasureResult
import app.actions.SelectionProvider
import app.collections.ModifierNodeElement
import androidx.compose.foundation.text.selection.h0_2
import androidx.compose.foundation.text.selection.i0_2

internal class LayoutNodeElement(
    val owner: GridMeasureResult,
    val onAttach: h0_2,
    val onDetach: i0_2,
    val config: SelectionProvider,
) : ModifierNodeElement<SelectionDragNode>() {
    override fun create(): SelectionDragNode {
        return SelectionDragNode(layoutState = owner, selectionMode = onAttach, selectionFilter = onDetach, selectionProvider = config)
    }

    override fun update(node: SelectionDragNode) {
    val currentNode = node

    // The old state's back-reference is cleared first, so a replaced state no longer points at
    // this node.
    currentNode.layoutState.node = null

    val ownerState = owner
    currentNode.layoutState = ownerState
    ownerState.node = currentNode
    // This mirrors the node's attachment at the moment update runs.
    ownerState.attachState = if (currentNode.isAttached) AttachState.Attached else AttachState.Detached

    currentNode.selectionMode = onAttach
    currentNode.selectionFilter = onDetach
    currentNode.selectionProvider = config
}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayoutNodeElement) return false

        return owner === other.owner &&
                onAttach === other.onAttach &&
                onDetach === other.onDetach &&
                config === other.config
    }

    override fun hashCode(): Int {
        var result = owner.hashCode()
        // Standard 31-multiplier hash over the same four fields that equals checks.
        result = 31 * result + onAttach.hashCode()
        result = 31 * result + onDetach.hashCode()
        result = 31 * result + config.hashCode()
        return result
    }


}
