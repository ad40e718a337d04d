package decode

import android.graphics.Paint

/** The paint a decoded bitmap is drawn with when it is turned. */
object DecodePaints {
    @JvmField
    val paint = Paint(Paint.FILTER_BITMAP_FLAG)
}
