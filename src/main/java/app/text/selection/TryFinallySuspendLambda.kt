/*
 * Runs a block on a drag node between its selectionMode and selectionFilter callbacks. The filter
 * callback still runs when the block throws or is cancelled.
 */
package app.text.selection

import compose.layout.SuspendRunner

class TryFinallySuspendLambda(
    val node: SelectionDragNode,
    val block: SuspendRunner
) {
    suspend fun invokeSuspend() {
        try {
            val selectionMode = node.selectionMode
            selectionMode?.invoke()
            block.run(node)
        } finally {
            val selectionFilter = node.selectionFilter
            selectionFilter?.invoke()
        }
    }
}
