@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.home

import androidx.compose.ui.graphics.GraphicsLayerScope as H_2
import androidx.compose.runtime.State
import kotlin.math.roundToLong
import r.H0_2

fun GraphicsLayerUpdater(scale: Float, source: State<Float>): H_2.() -> Unit = {
    alpha = source.value.coerceIn(0f, 1f)
    scaleX = scale
    scaleY = scale
}

fun GraphicsLayerUpdater(source: H0_2, scale: Float): (Long) -> Unit = { longValue ->
    if (!source.isSeeking) {
        // First frame: remember the start time and mark the state as running
        if (source.startTimeNanos == Long.MIN_VALUE) {
            source.onTransitionStart(longValue)
        }
        // Time since the first frame. With a start of 0 and a frame at 1000, scale 2 gives
        // progress 500, rounded to the nearest long.
        val elapsedTime = longValue - source.startTimeNanos

        // A zero scale leaves the elapsed time unscaled
        val progress =
            if (scale != 0f)
                (elapsedTime.toDouble() / scale).roundToLong()
            else
                elapsedTime
        source.playTimeNanos = progress
        source.onFrame(progress, scale == 0f)
    }
}
