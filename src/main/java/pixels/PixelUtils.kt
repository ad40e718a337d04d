package pixels

import coil.size.Dimension
import coil.size.Scale

/** Dimension to pixels, as Coil's decoders read it. */
object PixelUtils {
    /** A pixel dimension as it is; an undefined one is the widest value [scale] allows. */
    @JvmStatic
    fun toPixels(dimension: Dimension, scale: Scale): Int = when {
        dimension is Dimension.Pixels -> dimension.px
        scale == Scale.FILL -> Int.MIN_VALUE
        else -> Int.MAX_VALUE
    }
}
