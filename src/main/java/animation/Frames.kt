package animation

import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.CoroutineContext
import runtime.MutableValue

/** An animation's state: its current value. */
interface AnimationHolder {
    val valueState: MutableValue
}

/** An animatable whose values stay within its bounds. */
interface AnimatableValue {
    val internalState: AnimationHolder

    fun clamp(value: Any?): Any?

    companion object {
        fun clamp(animatable: AnimatableValue, value: Any?): Any? = animatable.clamp(value)
    }
}

/** One frame of a running animation. */
interface FrameScope {
    val valueState: MutableValue
    val velocityVector: Any?
    val converter: Converter

    fun cancel()

    /** Converts an animation vector back to its value. */
    interface Converter {
        fun fromVector(): (Any?) -> Any?
    }
}

/** A transition's animation of one value, with its clock. */
interface TransitionEntry {
    var startOnNextFrame: Boolean
    var startOffset: Long
    var finished: Boolean
    val valueState: MutableValue
    val animation: Animation
    val clock: Clock

    interface Animation {
        val targetValue: Any?

        fun valueAt(playTime: Long): Any?

        fun isFinishedAt(playTime: Long): Boolean
    }

    interface Clock {
        val refreshState: MutableValue
    }
}

/** The clock of a transition's entries. */
interface FrameClock {
    var startTime: Long
    val entries: Entries
    val runningState: MutableValue

    interface Entries {
        val content: Array<Any?>
        val size: Int
    }
}

/** Frame helpers of the animations. */
object Util {
    /** Takes the frame's value into [state]. */
    fun track(scope: FrameScope, state: AnimationHolder) {
        state.valueState.value = scope.valueState.value
    }

    /** The context's animation duration scale (1 when it sets none). */
    fun durationScale(context: CoroutineContext): Float = context[MotionDurationScale]?.scaleFactor ?: 1f
}
