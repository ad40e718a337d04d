package app.graphics.colorspace

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace as RealColorSpace

/** A Compose color space with the id its packed colors carry in their low 6 bits, and its name. */
class ColorSpace(@JvmField val real: RealColorSpace) {
    @JvmField val id: Int = (Color(0f, 0f, 0f, 1f, real).value.toLong() and 63L).toInt()

    @JvmField val name: String = real.name
}
