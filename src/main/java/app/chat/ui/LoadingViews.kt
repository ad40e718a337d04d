/*
 * Draws the circular loading spinner through Material3. The caller passes a raw float and a packed
 * colour, which become Dp and Color.
 */
package app.chat.ui

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Loading indicators; a zero stroke width or colour keeps Material's default. */
object LoadingViews {
    @Composable
    fun ProgressIndicator(modifier: Modifier, strokeWidth: Float, color: Long) {
        // For example, strokeWidth 3f becomes 3.dp, and color 0L falls back to the theme's
        // circular colour.
        CircularProgressIndicator(
            modifier,
            color = if (color == 0L) ProgressIndicatorDefaults.circularColor else Color(color.toULong()),
            strokeWidth = if (strokeWidth == 0f) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp
        )
    }
}
