package app.clickable

import app.coroutines.SuspendBlock
import app.coroutines.state.SuspendState
import app.interaction.Cancel
import app.interaction.InteractionSink
import app.interaction.Press
import app.stdlib.Results
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A clickable element's node: its presses and where they are told. */
interface ClickableNode {
    val interactionSource: InteractionSink?
    val activePresses: PressMap
    var currentPress: Press?

    fun nodeScope(): CoroutineScope

    fun onActive()

    fun onInactive()

    /** Presses by key in groups of eight slots: a control byte below 0x80 in [metadata] marks a slot of [values] in use. */
    interface PressMap {
        val values: Array<Any?>
        val metadata: LongArray

        fun clear()
    }
}

/** Cancels [press] on [node]'s interaction source. */
open class PressEndBlock(val node: ClickableNode, val press: Press, continuation: Continuation<*>?) :
    SuspendBlock(2, continuation), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(o: Any?, continuation: Continuation<*>?): Continuation<*> = PressEndBlock(node, press, continuation)

    override fun invoke(o: Any?, o1: Any?): Any? = (create(o, o1 as Continuation<*>) as PressEndBlock).invokeSuspend(Unit)

    override fun invokeSuspend(o: Any?): Any? {
        Results.throwOnFailure(o)
        val source = node.interactionSource
        if (label == 0 && source != null) {
            label = 1
            if (source.emit(Cancel(press), this) === SuspendState.COROUTINE_SUSPENDED) {
                return SuspendState.COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}

/** Cancels the node's current [press]. */
class ActivePressEndBlock(node: ClickableNode, press: Press, continuation: Continuation<*>?) : PressEndBlock(node, press, continuation) {
    override fun create(o: Any?, continuation: Continuation<*>?): Continuation<*> = ActivePressEndBlock(node, press, continuation)
}
