/*
 * Forwards indeterminate circular progress calls, under two names, to Y.z1_2.a with every argument
 * unchanged, including the composer and its changed and default masks.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Material 3 indeterminate CircularProgressIndicator under the callers' names; see Y.z1_2.a. */
object ProgressBar {
    /**
     * circular and render have identical bodies and signatures, so a change to the forwarded
     * argument list must be made to both or the two names stop matching.
     */
    @JvmStatic
    fun circular(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
                 composer: Composer, changed: Int, default: Int) =
        Y.z1_2.a(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, default)

    @JvmStatic
    fun render(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
               composer: Composer, changed: Int, default: Int) =
        Y.z1_2.a(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, default)
}
