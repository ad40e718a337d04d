/*
 * Builds a 64-slot lookup from the color-space id packed into a color to its wrapper, and the D50
 * white point as a ratio triple.
 */
package app.graphics.colorspace

import androidx.compose.ui.graphics.colorspace.ColorSpaces as Real
import androidx.compose.ui.graphics.colorspace.Illuminant

/** Compose's color spaces indexed by the id packed into a color. */
object ColorSpaces {
    @JvmField val unspecified: ColorSpace = ColorSpace(androidx.compose.ui.graphics.Color.Unspecified.colorSpace)

    /**
     * 64 slots cover every 6-bit id. Each listed space goes into the slot whose id its wrapper
     * reads from a black color in that space, so a later space with the same id replaces an
     * earlier one.
     */
    @JvmField val colorSpaceFetched: Array<ColorSpace?> = arrayOfNulls<ColorSpace>(64).also { table ->
        listOf(
            Real.Srgb, Real.LinearSrgb, Real.ExtendedSrgb, Real.LinearExtendedSrgb, Real.Bt709, Real.Bt2020, Real.DciP3,
            Real.DisplayP3, Real.Ntsc1953, Real.SmpteC, Real.AdobeRgb, Real.ProPhotoRgb, Real.Aces, Real.Acescg,
            Real.CieXyz, Real.CieLab, Real.Oklab,
        ).map(::ColorSpace).forEach { table[it.id] = it }
        // Written after the list, so unspecified replaces any listed space that shares its id.
        table[unspecified.id] = unspecified
    }

    /** The D50 white point the connectors adapt through. */
    @JvmField val adaptations: FloatArray = Illuminant.D50.let { floatArrayOf(it.x / it.y, 1f, (1f - it.x - it.y) / it.y) }
}
