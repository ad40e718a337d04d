package app.ui.brush

import A0.i0_2
import androidx.compose.ui.graphics.Brush

/** Brushes for lowered callers, which pass colours as their packed Long value. */
object BrushUtils {
    /** A solid brush of [color]. */
    @JvmStatic
    fun fromColor(color: Long): Brush = i0_2(color).a
}
