package J

import androidx.compose.material3.SliderColors

/** A Slider's colours as its tick lambda (J.G_2 kind 1) reads them: [a] is the tick colour, packed. */
class V1_2(private val colors: SliderColors) {
    fun a(enabled: Boolean, active: Boolean): Long = when {
        enabled && active -> colors.activeTickColor
        enabled -> colors.inactiveTickColor
        active -> colors.disabledActiveTickColor
        else -> colors.disabledInactiveTickColor
    }.value.toLong()
}
