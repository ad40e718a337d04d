/*
 * Runs as a coroutine block that can suspend once, while emitting the end interaction to
 * onInteraction. Step 0 reads the recorded press and emits. If emit suspends, saved keeps the
 * state and label 1 makes the resumed call clear it. Without a sink the state is cleared directly.
 */
package app.actions

import app.collections.Unit as UnitResult
import app.concurrent.Scope
import app.coroutines.SuspendBlock
import app.coroutines.state.SuspendState
import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function2
import app.interaction.Cancel
import app.interaction.Interaction
import app.interaction.InteractionSink
import app.interaction.Press
import app.interaction.Release
import app.stdlib.Results
import kotlin.coroutines.Continuation

/**
 * Ends the press recorded in start. It emits Release when wasPressCompleted is true and Cancel
 * otherwise, then clears the state. When the state is null, nothing is emitted.
 */
class ToggleStateSuspend(
    val start: MutableState<Press?>,
    val wasPressCompleted: Boolean,
    val onInteraction: InteractionSink?,
    continuation: Continuation<*>?
) : SuspendBlock(2, continuation), Function2<Any?, Any?, Any?> {
    var saved: MutableState<Press?>? = null
    var label = 0

    /**
     * Copies the captured flag and sink into a new instance bound to the given continuation;
     * invoke runs that copy, so this instance's label stays 0.
     */
    override fun create(o: Any?, continuation: Continuation<*>?): Continuation<*> {
        val wasPressCompleted = this.wasPressCompleted
        val onInteraction = this.onInteraction
        return ToggleStateSuspend(start, wasPressCompleted, onInteraction, continuation)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as Scope, o1 as Continuation<*>) as ToggleStateSuspend).invokeSuspend(UnitResult.INSTANCE)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val step = this.label
        val state: MutableState<Press?>
        if (step != 0) {
            if (step != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            state = saved!!
            Results.throwOnFailure(o)
            state.value = null
        } else {
            Results.throwOnFailure(o)
            state = start
            val press = state.value
            if (press != null) {
                // The interaction wraps the same Press object that StateUpdateSuspend stored,
                // pairing the end event with its start.
                val interaction: Interaction = if (wasPressCompleted) Release(press) else Cancel(press)
                val onInteraction = this.onInteraction
                if (onInteraction != null) {
                    saved = state
                    this.label = 1
                    if (onInteraction.emit(interaction, this) === suspended) {
                        return suspended
                    }
                }
                // Reached when emit returned without suspending or when there is no sink; after a
                // suspension, step 1 clears the state instead.
                state.value = null
            }
        }
        return UnitResult.INSTANCE
    }
}
