package graphics

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Left-to-right gradient over [colors] (the selected tab's fill). */
fun gradientBrush(colors: List<Color>): Brush = Brush.horizontalGradient(colors)
