/*
 * Gives the shared shapes: a circle, and rounded corners from a float radius in dp.
 */
package shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object RoundedShapes {
    /**
     * CircleShape is a RoundedCornerShape at 50 percent, so it fits this type.
     */
    @JvmField val circle: RoundedCornerShape = CircleShape

    /** RoundedCornerShape(radius.dp). */
    @JvmStatic
    fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
