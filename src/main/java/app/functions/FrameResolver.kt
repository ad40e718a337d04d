/*
 * Declares building a grid measure result from a density and constraints.
 */
package app.functions

import grid.GridMeasureResult
import androidx.compose.ui.unit.Density as MeasureContext

interface FrameResolver {
    fun resolve(context: MeasureContext, constraints: Long): GridMeasureResult
}
