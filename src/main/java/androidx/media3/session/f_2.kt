package androidx.media3.session

import android.graphics.BitmapFactory
import android.graphics.ColorSpace

/** API 26 members, kept apart so older devices never load them. */
object f_2 {
    @JvmStatic
    fun u(options: BitmapFactory.Options, colorSpace: ColorSpace) {
        options.inPreferredColorSpace = colorSpace
    }
}
