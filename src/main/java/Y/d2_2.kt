/*
 * Supplies Material 3 slider defaults: the tick size as a plain dp float, and a SliderColors built
 * from three packed colors.
 */
package Y

import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composer

/** Material 3 SliderDefaults. */
class d2_2 private constructor() {
    companion object {
        /**
         * a is the single instance, because the constructor is private.
         */
        @JvmField
        val a = d2_2()

        /** SliderDefaults.TickSize, in dp. */
        @JvmField
        val b: Float = SliderDefaults.TickSize.value

        /** SliderDefaults.colors with the thumb, active track and inactive track colours given. */
        @JvmStatic
        fun d(thumbColor: Long, activeTrackColor: Long, inactiveTrackColor: Long, composer: Composer): SliderColors =
            composer.value {
                // SliderDefaults.colors is composable, so it runs through value with the given
                // composer; colours not listed here keep SliderDefaults' own values.
                SliderDefaults.colors(
                    thumbColor = thumbColor.toColor(),
                    activeTrackColor = activeTrackColor.toColor(),
                    inactiveTrackColor = inactiveTrackColor.toColor(),
                )
            }
    }
}
