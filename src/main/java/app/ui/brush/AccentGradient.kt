package app.ui.brush

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** A left-to-right gradient over the given accent colours (a selected chip's fill). */
fun accentGradient(colors: List<Color>): Brush = Brush.horizontalGradient(colors)
