package nodes

import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidatePlacement

/** The layout of a node: measures or places it again. */
class NodeLayout(private val node: LayoutModifierNode) {
    fun invalidateMeasure() = node.invalidateMeasurement()

    fun invalidateLayout() = node.invalidatePlacement()
}
