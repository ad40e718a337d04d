package app.chat.ui

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

// Radial glow whose alpha falls from the full intensity in the centre to zero at the edge.
internal class GradientBackdrop(
    private val accent: Color,
    private val intensity: Float
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // Alpha falls from full intensity at the centre, to half at mid-radius, to zero at the
        // edge. For example, intensity 0.8 gives 0.8, 0.4 and 0.
        val gradient = Brush.radialGradient(
            0f to accent.copy(alpha = intensity),
            0.5f to accent.copy(alpha = intensity * 0.5f),
            1f to accent.copy(alpha = 0f),
            center = drawScope.center,
            radius = drawScope.size.minDimension / 2f
        )
        // The default centre and radius of drawCircle match the gradient's, so the glow fades out
        // exactly at the circle's edge.
        drawScope.drawCircle(brush = gradient)
    }
}
