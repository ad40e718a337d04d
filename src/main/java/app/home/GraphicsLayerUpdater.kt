package app.home

import androidx.compose.ui.graphics.GraphicsLayerScope as H_2
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import kotlin.math.roundToLong
import r.H0_2

fun GraphicsLayerUpdater(scale: Float, source: State<Float>): H_2.() -> Unit = {
    b(source.value.coerceIn(0f, 1f))
    s(scale)
    j(scale)
}

fun GraphicsLayerUpdater(source: H0_2, scale: Float): (Long) -> Unit = { longValue ->
    if (!source.g()) {
        val timeSource = source.g
        // First frame: remember the start time and mark the state as running
        if (timeSource.a() == Long.MIN_VALUE) {
            timeSource.l(longValue)
            (source.a.a as MutableState<Boolean>).value = true
        }
        // Time since the first frame. With a start of 0 and a frame at 1000, scale 2 gives
        // progress 500, rounded to the nearest long.
        val elapsedTime = longValue - timeSource.a()

        // A zero scale leaves the elapsed time unscaled
        val progress =
            if (scale != 0f)
                (elapsedTime.toDouble() / scale).roundToLong()
            else
                elapsedTime
        source.n(progress)
        source.h(progress, scale == 0f)
    }
}
