package app.gradient

import androidx.compose.ui.graphics.Brush
import app.graphics.realStops

object Gradients {
    /** Brush.verticalGradient(stops), stops being (Float, boxed color) pairs: the card's shade from clear at the top to dark at the bottom. */
    @JvmStatic
    fun fromStops(stops: Array<out Pair<*, *>>): Brush = Brush.verticalGradient(*realStops(stops))
}
