package app.ui.brush

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** Brushes for lowered callers, which pass colours as their packed Long value. */
object BrushUtils {
    /** A solid brush of [color]. */
    @JvmStatic
    fun fromColor(color: Long): Brush = SolidColor(Color(color.toULong()))
}
