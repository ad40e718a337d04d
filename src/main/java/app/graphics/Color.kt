package app.graphics

import androidx.compose.ui.graphics.Color as RealColor

/** Packed colors and copy(alpha) as the story screen names them. */
object Color {
    @JvmField val Black: Long = RealColor.Black.value.toLong()
    @JvmField val White: Long = RealColor.White.value.toLong()
    @JvmField val Transparent: Long = RealColor.Transparent.value.toLong()

    /** The color with the given alpha. */
    @JvmStatic
    fun copyWithAlpha(alpha: Float, color: Long): Long = RealColor(color.toULong()).copy(alpha = alpha).value.toLong()
}
