package app.functions

import grid.GridMeasureResult
import layout.MeasureContext

interface FrameResolver {
    /**
     * Constraints arrive as a single Long rather than an object.
     */
    fun resolve(context: MeasureContext, constraints: Long): GridMeasureResult
}
