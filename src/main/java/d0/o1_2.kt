package d0

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

/** A graphics-layer block; kind 14 moves the player sheet down by its drag offset ([target], a State of Float). */
class o1_2(private val kind: Int, private val target: Any?) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(scope: GraphicsLayerScope) {
        @Suppress("UNCHECKED_CAST")
        scope.translationY = (target as State<Float>).value
    }
}
