package A0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush

/** A linear gradient (LinearGradient(colors, stops, start, end)) with packed Offsets; brush is the real Brush. */
class N_2(colors: List<*>, stops: List<Float>?, start: Long, end: Long) {
    @JvmField
    val brush: Brush = if (stops == null) {
        Brush.linearGradient(x_2.colors(colors), Offset(start), Offset(end))
    } else {
        Brush.linearGradient(*stops.zip(x_2.colors(colors)).toTypedArray(), start = Offset(start), end = Offset(end))
    }
}
