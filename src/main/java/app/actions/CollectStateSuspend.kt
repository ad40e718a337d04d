/*
 * Handles one press gesture as a suspending block. It launches StateUpdateSuspend to record the
 * press at the given position, waits for the press scope to report release, then launches
 * ToggleStateSuspend with that result to end the press. Both updates run as separate launches in
 * scope, so this block does not wait for them. The label field tracks its single suspension point
 * at awaitRelease.
 */
package app.actions

import app.collections.Unit as UnitResult
import app.concurrent.Launcher
import app.concurrent.Scope
import app.coroutines.SuspendBlock
import app.coroutines.state.SuspendState
import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function3
import app.geometry.Point
import app.gestures.PressGestureScope
import app.interaction.InteractionSink
import app.interaction.Press
import app.stdlib.Results
import kotlin.coroutines.Continuation

class CollectStateSuspend(
    val scope: Scope,
    val start: MutableState<Press?>,
    val onInteraction: InteractionSink?,
    continuation: Continuation<*>?
) : SuspendBlock(3, continuation), Function3<Any?, Any?, Any?, Any?> {
    var label = 0
    var pressScope: PressGestureScope? = null
    var position = 0L

    /**
     * Each call builds a fresh instance carrying the gesture scope and packed position, so
     * separate gestures do not share label or position.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val gestureScope = o as PressGestureScope
        val offset = (o1 as Point).packed
        val continuation = o2 as Continuation<*>
        val block = CollectStateSuspend(scope, start, onInteraction, continuation)
        block.pressScope = gestureScope
        block.position = offset
        return block.invokeSuspend(UnitResult.INSTANCE)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val step = this.label
        val scope = this.scope
        var result = o
        if (step != 0) {
            if (step != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            Results.throwOnFailure(result)
        } else {
            Results.throwOnFailure(result)
            val pressScope = this.pressScope
            val position = this.position
            val start = this.start
            val onInteraction = this.onInteraction
            Launcher.launch(scope, null, null, StateUpdateSuspend(start, position, onInteraction, null), 3)
            // The label is set before awaiting so that a resumed call lands in step 1 and takes
            // the Boolean result.
            this.label = 1
            result = pressScope!!.awaitRelease(this)
            if (result === suspended) {
                return suspended
            }
        }
        // The Boolean from awaitRelease becomes wasPressCompleted, which picks Release or Cancel
        // in ToggleStateSuspend.
        val booleanValue = result as Boolean
        val onInteraction = this.onInteraction
        val start = this.start
        Launcher.launch(scope, null, null, ToggleStateSuspend(start, booleanValue, onInteraction, null), 3)
        return UnitResult.INSTANCE
    }
}
