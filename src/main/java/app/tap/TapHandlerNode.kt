package app.tap

import app.coroutines.SuspendBlock
import app.coroutines.state.SuspendState
import app.stdlib.Results
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A node that handles taps in its [nodeScope]. */
interface TapHandlerNode {
    fun nodeScope(): CoroutineScope
}

/** Observes a tap at a position; [onTap] may suspend. */
interface TapObserver {
    fun onTap(position: Long, callback: TapCallback, continuation: Continuation<*>): Any?
}

/** The tap of [node] at [position]. */
class TapCallback(val node: TapHandlerNode, val position: Long)

/** Tells [observer] of the tap at [position]. */
class TapLaunch(
    val node: TapHandlerNode,
    val position: Long,
    val observer: TapObserver,
    val callback: TapCallback,
    continuation: Continuation<*>?,
) : SuspendBlock(2, continuation), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(o: Any?, continuation: Continuation<*>?): Continuation<*> = TapLaunch(node, position, observer, callback, continuation)

    override fun invoke(o: Any?, o1: Any?): Any? = (create(o, o1 as Continuation<*>) as TapLaunch).invokeSuspend(Unit)

    override fun invokeSuspend(o: Any?): Any? {
        Results.throwOnFailure(o)
        if (label == 0) {
            label = 1
            if (observer.onTap(position, callback, this) === SuspendState.COROUTINE_SUSPENDED) {
                return SuspendState.COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}
