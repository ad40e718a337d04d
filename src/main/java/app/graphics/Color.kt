package app.graphics

import androidx.compose.ui.graphics.Color as RealColor

/** A packed color boxed as the story screen boxes it, with Color's constants and copy(alpha). */
class Color(@JvmField val packedValue: Long) {
    companion object {
        @JvmField val Black: Long = RealColor.Black.value.toLong()
        @JvmField val White: Long = RealColor.White.value.toLong()
        @JvmField val Transparent: Long = RealColor.Transparent.value.toLong()

        /** The color with the given alpha. */
        @JvmStatic
        fun copyWithAlpha(alpha: Float, color: Long): Long = RealColor(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
