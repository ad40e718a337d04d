/*
 * Records a new press at pressPosition in start, first ending any press already recorded there
 * with a Release. Each emission to onInteraction may suspend. label says where to resume: 1 after
 * the Release, 2 after the Press. saved holds the state or the press needed on resumption. The
 * state changes only after each emission returns, and with no sink the state is updated without
 * emitting.
 */
package app.actions

import app.collections.Unit as UnitResult
import app.concurrent.Scope
import app.coroutines.SuspendBlock
import app.coroutines.state.SuspendState
import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function2
import app.interaction.InteractionSink
import app.interaction.Press
import app.interaction.Release
import app.stdlib.Results
import kotlin.coroutines.Continuation

class StateUpdateSuspend(
    val start: MutableState<Press?>,
    val pressPosition: Long,
    val onInteraction: InteractionSink?,
    continuation: Continuation<*>?
) : SuspendBlock(2, continuation), Function2<Any?, Any?, Any?> {
    var saved: Any? = null
    var label = 0

    /**
     * Copies the captured values into a new instance bound to the given continuation; the scope
     * argument is not kept.
     */
    override fun create(o: Any?, continuation: Continuation<*>?): Continuation<*> {
        val pressPosition = this.pressPosition
        val onInteraction = this.onInteraction
        return StateUpdateSuspend(start, pressPosition, onInteraction, continuation)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as Scope, o1 as Continuation<*>) as StateUpdateSuspend).invokeSuspend(UnitResult.INSTANCE)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val step = this.label
        val onInteraction = this.onInteraction
        val start = this.start
        if (step != 0) {
            if (step != 1) {
                if (step != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Step 2: the Press has been emitted, so it is now stored as the current press.
                val press = saved as Press
                Results.throwOnFailure(o)
                start.value = press
                return UnitResult.INSTANCE
            }
            val previousState = saved as MutableState<Press?>
            Results.throwOnFailure(o)
            // Step 1: the old press is cleared and execution falls through to emit the new Press.
            previousState.value = null
        } else {
            Results.throwOnFailure(o)
            val previous = start.value
            if (previous != null) {
                val release = Release(previous)
                if (onInteraction != null) {
                    saved = start
                    this.label = 1
                    if (onInteraction.emit(release, this) === suspended) {
                        return suspended
                    }
                }
                start.value = null
            }
        }
        // Reached with start already cleared, either directly or via step 1, so the new press
        // replaces nothing.
        val press = Press(pressPosition)
        if (onInteraction != null) {
            saved = press
            this.label = 2
            if (onInteraction.emit(press, this) === suspended) {
                return suspended
            }
        }
        start.value = press
        return UnitResult.INSTANCE
    }
}
