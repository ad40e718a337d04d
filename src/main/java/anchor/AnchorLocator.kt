package anchor

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

/** Finds an anchor's position within the given layout coordinates. */
fun interface AnchorLocator {
    fun positionIn(coordinates: LayoutCoordinates): Offset
}
