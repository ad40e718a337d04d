package app.graphics

import androidx.compose.ui.graphics.Color

object VectorBrushFactory {
    /** Compose's Color of a packed ARGB value (0xFF000000 is black). */
    @JvmStatic
    fun color(argb: Long): Color = Color(argb)
}
