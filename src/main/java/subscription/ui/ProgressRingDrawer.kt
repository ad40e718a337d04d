/*
 * Draws a circular progress ring into a Compose DrawScope: a full-circle track, then a progress
 * arc over it. Both arcs share one stroke width and are inset by half of it on each side, so the
 * thick stroke stays inside the canvas.
 */
package subscription.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import theme.ThemeColors

class ProgressRingDrawer(
    private val progress: Float,
    private val highlighted: Boolean,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val strokeWidth = with(scope) { 10.dp.toPx() }
        // When highlighted, the track is a faint white, so ThemeColors.ringColor is only ever
        // asked with false.
        val trackColor = if (highlighted) {
            Color.White.copy(alpha = .04f)
        } else {
            ThemeColors.ringColor(highlighted)
        }

        scope.drawArc(
            color = trackColor,
            startAngle = -90f,
            sweepAngle = 360f,
            useCenter = false,
            topLeft = Offset(strokeWidth / 2, strokeWidth / 2),
            size = Size(
                scope.size.width - strokeWidth,
                scope.size.height - strokeWidth,
            ),
            style = Stroke(width = strokeWidth, cap = StrokeCap.Round),
        )

        // This arc is drawn after the track so it paints on top; it starts at twelve o'clock and
        // runs clockwise. A progress of 0.25 sweeps 90 degrees, and progress is not clamped.
        scope.drawArc(
            color = ThemeColors.progress,
            startAngle = -90f,
            sweepAngle = 360f * progress,
            useCenter = false,
            topLeft = Offset(strokeWidth / 2, strokeWidth / 2),
            size = Size(
                scope.size.width - strokeWidth,
                scope.size.height - strokeWidth,
            ),
            style = Stroke(width = strokeWidth, cap = StrokeCap.Round),
        )
    }
}
