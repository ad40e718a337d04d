package util

import android.graphics.Bitmap
import android.os.Build

/** Bitmap config checks. */
object ConfigUtils {
    /** True for Bitmap.Config.HARDWARE, which exists from API 26. */
    @JvmStatic
    fun isHardware(config: Bitmap.Config): Boolean = Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE
}
