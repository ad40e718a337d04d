package app.shapes

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.unit.dp
import Y.run
import Y.toColor

/** The shapes that ShapeLambda and ProgressLambda rerun, in the lowered calling form. */
object ShapeComposables {
    /** A surface of [containerColor] with a thin [border], whose content takes [contentColor]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun drawContainer(modifier: Modifier, containerColor: Long, contentColor: Long, border: Long, content: (Composer, Int) -> Any?, composer: Composer, changed: Int) =
        composer.run {
            Surface(modifier, color = containerColor.toColor(), contentColor = contentColor.toColor(), border = BorderStroke(1.dp, border.toColor())) {
                (content as @Composable () -> Unit)()
            }
        }

    /**
     * An arc of [color] from [startAngle] over [sweepAngle] degrees: [filled], the band between the
     * radii [startRadius] and [endRadius]; otherwise a line [strokeWidth] wide along [endRadius].
     */
    @JvmStatic
    fun drawShape(color: Long, startRadius: Float, endRadius: Float, strokeWidth: Float, filled: Boolean, startAngle: Float, sweepAngle: Float, composer: Composer, changed: Int) =
        composer.run {
            Canvas(Modifier.fillMaxSize()) {
                val radius = (if (filled) (startRadius + endRadius) / 2 else endRadius).dp.toPx()
                val width = (if (filled) endRadius - startRadius else strokeWidth).dp.toPx()
                drawArc(color.toColor(), startAngle, sweepAngle, false, Offset(center.x - radius, center.y - radius), Size(radius * 2, radius * 2), style = Stroke(width))
            }
        }
}
