/*
 * Maps a lowered call onto Material 3's indeterminate CircularProgressIndicator. Each of the six
 * optional arguments, from modifier at bit 0 through gapSize at bit 5, comes from the call only
 * where default.given holds for its bit, and from ProgressIndicatorDefaults otherwise.
 */
package Y

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

/** Material 3 indeterminate CircularProgressIndicator. */
@OptIn(ExperimentalMaterial3Api::class)
object z1_2 {
    /**
     * Colors arrive as packed Longs that toColor turns back into Colors, and widths arrive as
     * plain floats read as dp.
     */
    @JvmStatic
    fun a(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
          composer: Composer, changed: Int, default: Int) = composer.run {
        // strokeCap is an int code: 1 gives Round, 2 gives Square, and any other given value gives
        // Butt, so a given 0 draws Butt rather than the default cap.
        CircularProgressIndicator(
            modifier = if (default.given(0)) modifier ?: Modifier else Modifier,
            color = if (default.given(1)) color.toColor() else ProgressIndicatorDefaults.circularColor,
            strokeWidth = if (default.given(2)) strokeWidth.dp else ProgressIndicatorDefaults.CircularStrokeWidth,
            trackColor = if (default.given(3)) trackColor.toColor() else ProgressIndicatorDefaults.circularIndeterminateTrackColor,
            strokeCap = if (default.given(4) && strokeCap == 1) StrokeCap.Round
                else if (default.given(4) && strokeCap == 2) StrokeCap.Square
                else if (default.given(4)) StrokeCap.Butt else ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
            gapSize = if (default.given(5)) gapSize.dp else ProgressIndicatorDefaults.CircularIndicatorTrackGapSize,
        )
    }
}
