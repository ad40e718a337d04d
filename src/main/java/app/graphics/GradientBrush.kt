package app.graphics

import A0.x_2
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color as RealColor

/** A linear gradient (colors, stops, start and end as packed Offsets); brush is the real Brush. */
class GradientBrush(colors: List<*>, stops: List<Float>?, start: Long, end: Long) {
    @JvmField
    val brush: Brush = if (stops == null) {
        Brush.linearGradient(colors.map(::realColor), Offset(start), Offset(end))
    } else {
        Brush.linearGradient(*stops.zip(colors.map(::realColor)).toTypedArray(), start = Offset(start), end = Offset(end))
    }
}

/** The real Color of a boxed one (Color2, app.graphics.Color, A0.x_2) or of a real Color. */
internal fun realColor(color: Any?): RealColor = when (color) {
    is Color2 -> RealColor(color.packedValue.toULong())
    is Color -> RealColor(color.packedValue.toULong())
    is x_2 -> color.color()
    else -> color as RealColor
}

/** Gradient stops (Float to boxed color) as real ones. */
internal fun realStops(stops: Array<out Pair<*, *>>): Array<Pair<Float, RealColor>> =
    stops.map { (it.first as Number).toFloat() to realColor(it.second) }.toTypedArray()
