package app.graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** RectangleShape and packed Color(argb) under the names the screens use. */
object BrushDefaults {
    @JvmField val rectangleShape: Shape = RectangleShape
    @JvmField val rectangle: Shape = RectangleShape
    @JvmField val shape: Shape = RectangleShape
    @JvmField val defaultBrush: Shape = RectangleShape

    /** Color(argb) packed. */
    @JvmStatic
    fun toColor(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic
    fun color(argb: Long): Long = toColor(argb)

    @JvmStatic
    fun fromArgb(argb: Long): Long = toColor(argb)

    /** Color(argb int) packed. */
    @JvmStatic
    fun colorOf(argb: Int): Long = Color(argb).value.toLong()
}
