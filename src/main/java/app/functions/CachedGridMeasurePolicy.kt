/*
 * Measures the column layout of a vertical grid and remembers the last result. resolve returns the
 * cached result when the constraints and density value equal those of the previous call. Otherwise
 * it recomputes the result from the state's cell sizing and horizontal arrangement and stores it.
 * The result pairs each column's width with its start position, laid out left to right.
 */
package app.functions

import androidx.compose.foundation.layout.Arrangement.Horizontal as e_2
import androidx.compose.foundation.lazy.grid.GridCells as SpanAllocator
import app.util2.PreconditionsKt
import app.wallet.ui.GridLayoutState
import grid.GridMeasureResult
import androidx.compose.ui.unit.Density
import unit.ConstraintsFactory
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection

class CachedGridMeasurePolicy(val state: GridLayoutState) : FrameResolver {

    /** The cached measurement result from last call. */
    var cachedResult: GridMeasureResult? = null

    /** The cached constraints from last call. */
    var cachedConstraints: Long = ConstraintsFactory.create(0, 0, 15)

    /** The cached density from last call. */
    var density: Float = 0f

    override fun resolve(density: Density, constraints: Long): GridMeasureResult {
        // check if we can reuse last measurement result.
        if (cachedResult != null && cachedConstraints == constraints && this.density == density.density) {
            return cachedResult!!
        }
        cachedConstraints = constraints
        this.density = density.density

        with(state) {

            // An unbounded maximum width cannot be split into columns, so it fails with an
            // illegal-argument error.
            if (Constraints(constraints).maxWidth == Int.MAX_VALUE) {
                PreconditionsKt.throwIllegalArgument("LazyVerticalGrid's width should be bound by parent.")
            }
            val availableWidth = Constraints(constraints).maxWidth

            val spacingPx = with(density) { (second as e_2).spacing.roundToPx() }

            // Column widths come from the state's first, given the full available width and the
            // rounded spacing.
            val spans = with(first as SpanAllocator) { density.calculateCrossAxisCellSizes(availableWidth, spacingPx) }.toIntArray()

            val ltrPositions = IntArray(spans.size)
            // Positions are always computed left to right, and the arrangement writes them into
            // ltrPositions in place.
            with(second as e_2) { density.arrange(
                availableWidth,
                spans,
                LayoutDirection.Ltr,
                ltrPositions
            ) }

            return GridMeasureResult(
                spans,
                ltrPositions
            ).also { cachedResult = it }
        }
    }
}
