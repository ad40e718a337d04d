package app.graphics

import A0.N_2
import androidx.compose.ui.graphics.Brush

/** A linear gradient (colors, stops, start and end as packed Offsets); brush is the real Brush. */
class GradientBrush(colors: List<*>, stops: List<Float>?, start: Long, end: Long) {
    @JvmField
    val brush: Brush = N_2(colors, stops, start, end).brush
}
