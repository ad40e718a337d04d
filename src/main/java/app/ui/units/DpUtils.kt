/*
 * Builds a rounded-corner shape from a corner radius given as a plain float in dp.
 */
package app.ui.units

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object DpUtils {
    /** RoundedCornerShape(radius.dp). */
    @JvmStatic
    fun dp(radius: Float): Shape = RoundedCornerShape(radius.dp)
}
