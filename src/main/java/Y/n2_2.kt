/*
 * Forwards a lowered call to Material 3's Slider and rebuilds each optional argument from the
 * default mask. An argument is taken from the call only where default.given holds for its bit;
 * otherwise Slider's own default is used. valueRange is never passed, so Slider's default range
 * applies.
 */
package Y

import androidx.compose.material3.Slider
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/** Material 3 Slider (value and callback overload). */
object n2_2 {
    /** The default mask counts Slider's nine parameters, valueRange (bit 4) among them, which the calls leave out. */
    @JvmStatic
    fun a(value: Float, onValueChange: (Float) -> Unit, modifier: Modifier?, enabled: Boolean,
          onValueChangeFinished: (() -> Unit)?, steps: Int, colors: SliderColors?,
          interactionSource: MutableInteractionSource?, composer: Composer, changed: Int, default: Int) = composer.run {
        // Bits: 2 modifier, 3 enabled, 5 steps, 6 onValueChangeFinished, 7 colors, 8
        // interactionSource. A null modifier, colors or source still falls back.
        Slider(
            value = value,
            onValueChange = onValueChange,
            modifier = if (default.given(2)) modifier ?: Modifier else Modifier,
            enabled = if (default.given(3)) enabled else true,
            steps = if (default.given(5)) steps else 0,
            onValueChangeFinished = if (default.given(6)) onValueChangeFinished else null,
            colors = if (default.given(7) && colors != null) colors else SliderDefaults.colors(),
            interactionSource = (if (default.given(8)) interactionSource else null) ?: remember { MutableInteractionSource() },
        )
    }
}
