package brushes

import androidx.compose.ui.graphics.Brush
import app.graphics.realStops

object GradientFactory {
    /** Brush.verticalGradient(stops), stops being (Float, boxed color) pairs. */
    @JvmStatic
    fun verticalGradient(stops: Array<out Pair<*, *>>): Brush = Brush.verticalGradient(*realStops(stops))
}
