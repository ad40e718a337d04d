/*
 * Wraps Compose's Color constructors so each returns the color's packed 64-bit value as a Long
 * rather than a Color.
 */
package app.graphics

import androidx.compose.ui.graphics.Color as RealColor
import app.graphics.colorspace.ColorSpace

/** Compose's Color(...) factories, packed, as Color2 calls them. */
object ColorKt {
    @JvmStatic
    fun Color(argb: Long): Long = RealColor(argb).value.toLong()

    @JvmStatic
    fun ColorFromInt(argb: Int): Long = RealColor(argb).value.toLong()

    /**
     * colorSpace.real is the Compose color space held by the wrapper, and the packed result
     * carries that space's id.
     */
    @JvmStatic
    fun Color2(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: ColorSpace): Long =
        RealColor(red, green, blue, alpha, colorSpace.real).value.toLong()
}
