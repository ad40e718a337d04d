/*
 * Asks whether a given drag target node is held for the current drag.
 */
package app.ui.dragdrop

interface DragInterestChecker {

    fun isInterested(node: DragTargetNode): Boolean
}
