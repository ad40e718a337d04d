/*
 * Declares measurement queries on layout coordinates: a measured size, bounds and a Long offset.
 */
package compose.layout

import menu.MenuState
import androidx.compose.ui.layout.LayoutCoordinates as D_2
import geometry.Bounds

public interface LayoutMeasurer {
    fun getMeasuredSize(): MenuState

    fun measure(intrinsic: D_2): Bounds

    fun measureOffset(constraints: D_2): Long

}
