/*
 * Wraps one selection handler as a modifier element. It creates a TextSelectionNode holding that
 * handler and swaps the handler in on update.
 */
package app.text.selection

import androidx.compose.foundation.text.selection.g0_2
import app.collections.ModifierNodeElement

internal class SelectionElement(val selectionState: g0_2) :

    ModifierNodeElement<TextSelectionNode>() {
    override fun create(): TextSelectionNode {
        return TextSelectionNode(selectionHandler = selectionState)
    }

    override fun update(node: TextSelectionNode) {
        node.selectionHandler = selectionState
    }

    override fun equals(other: Any?): Boolean {
        if (other !is SelectionElement) return false
        // Identity equality decides whether two elements match, not structural equality.
        return selectionState === other.selectionState
    }

    override fun hashCode(): Int = selectionState.hashCode()


}
