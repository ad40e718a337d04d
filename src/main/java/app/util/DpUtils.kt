/*
 * Builds a rounded-corner shape whose corners all use the given float radius in dp.
 */
package app.util

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object DpUtils {
    /** RoundedCornerShape(radius.dp), as SkeletonBox takes it. */
    @JvmStatic
    fun toDp(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
