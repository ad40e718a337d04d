/*
 * Runs a text selection node's gesture step with a given duration, then runs the supplied block
 * against the layout source. When the node has no selection handler, only the block runs.
 */
package app.text.selection

import androidx.compose.foundation.text.selection.g0_2
import androidx.compose.foundation.text.selection.r0_2
import compose.layout.LayoutMeasurer
import compose.layout.SuspendRunner
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class GestureSuspendLambda(
    val node: TextSelectionNode,
    val durationMillis: Long,
    val block: SuspendRunner,
    val source: LayoutMeasurer
) {
    suspend fun invokeSuspend() {
        val handler = node.selectionHandler
        if (handler != null) {
            // The cast throws ClassCastException if the handler's i is not an r0_2.
            val smartHandler = handler.i as r0_2
            // Runs a new copy of the handler's gesture lambda with this duration as its argument
            suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                val gestureSuspendLambda = g0_2(smartHandler, continuation, 0)
                gestureSuspendLambda.h = durationMillis
                gestureSuspendLambda.invokeSuspend(Unit)
            }
        }
        // Runs once the gesture step has completed, or right away when there is no handler.
        block.run(source)
    }
}
