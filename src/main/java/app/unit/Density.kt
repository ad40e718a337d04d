/*
 * Implements Compose's Density so that sp and dp conversions go through a supplied font-scale
 * converter rather than a fixed factor.
 */
package app.unit

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import androidx.compose.ui.unit.sp

/** A density whose sp and dp convert through [converter]. */
class Density(override val density: Float, override val fontScale: Float, private val converter: FontScaleConverter) :
    androidx.compose.ui.unit.Density {
    /**
     * With LinearFontScaleConverter(2f), 16.dp becomes 8.sp.
     */
    override fun Dp.toSp(): TextUnit = converter.convertDpToSp(value).sp

    override fun TextUnit.toDp(): Dp = converter.convertSpToDp(value).dp
}

/** Scales sp by [fontScale] alone. */
class LinearFontScaleConverter(private val fontScale: Float) : FontScaleConverter {
    /**
     * Multiplies by the scale, so 14 sp at scale 1.5 gives 21 dp.
     */
    override fun convertSpToDp(sp: Float): Float = sp * fontScale

    /**
     * Divides by the same scale, so it exactly undoes convertSpToDp.
     */
    override fun convertDpToSp(dp: Float): Float = dp / fontScale
}
