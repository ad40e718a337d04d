/*
 * Converts between packed Long values and Compose graphics types so callers can pass colors,
 * rectangles and transform origins as primitives. Colors travel as Color's raw 64-bit value: d
 * packs an 0xAARRGGBB literal into that form, and F turns it back into an Android ARGB int.
 */
package A0

import android.graphics.RectF
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.toComposeRect

/** Graphics helpers as the lowered code calls them; colors are packed Color values. */
object G_2 {
    @JvmField
    val b: Shape = RectangleShape

    /** Color(0xAARRGGBB). */
    @JvmStatic
    fun d(argb: Long): Long = Color(argb).value.toLong()

    /**
     * toULong keeps the bit pattern, so a negative Long produced by d still becomes the same
     * Color.
     */
    @JvmStatic
    fun F(color: Long): Int = Color(color.toULong()).toArgb()

    @JvmStatic
    fun I(rect: RectF): Rect = rect.toComposeRect()

    /** TransformOrigin(pivotFractionX, pivotFractionY), packed. */
    @JvmStatic
    fun h(pivotFractionX: Float, pivotFractionY: Float): Long =
        (pivotFractionX.toRawBits().toLong() shl 32) or (pivotFractionY.toRawBits().toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun r(modifier: Modifier, block: Function1<GraphicsLayerScope, Unit>): Modifier = modifier.graphicsLayer(block)
}
