/*
 * Measure block that measures the single child with the incoming constraints, reports exactly the
 * child's size, and leaves placement to layoutPlacer, which puts the child at the dp offsets.
 */
package app.chat.ui

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

// Keeps the measured size of the content and places it shifted by the given offsets.
internal class PaddedLayout(
    private val horizontalDp: Dp,
    private val verticalDp: Dp
) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val placeable = measurable.measure(constraints)
        val contentWidth = placeable.width
        val contentHeight = placeable.height
        // The offsets do not enlarge the layout, so a shifted child can draw past its own bounds.
        return scope.layout(contentWidth, contentHeight, emptyMap(), layoutPlacer(placeable, horizontalDp, verticalDp))
    }
}
