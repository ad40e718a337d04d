package app.functions

import androidx.compose.foundation.layout.Arrangement.Horizontal as e_2
import app.util2.PreconditionsKt
import app.wallet.ui.GridLayoutState
import grid.GridMeasureResult
import lazylayout.Density
import unit.ConstraintsFactory
import unit.ConstraintsUtils
import unit.LayoutDirection

/**
 * Measures grid spans and positions and keeps one cached result, reused while both constraints and
 * density match the previous call.
 */
class CachedGridMeasurePolicy(val state: GridLayoutState) : FrameResolver {

    /** The cached measurement result from last call. */
    var cachedResult: GridMeasureResult? = null

    /** The cached constraints from last call. */
    var cachedConstraints: Long = ConstraintsFactory.create(0, 0, 15)

    /** The cached density from last call. */
    var density: Float = 0f

    override fun resolve(density: Density, constraints: Long): GridMeasureResult {
        // check if we can reuse last measurement result.
        if (cachedResult != null && ConstraintsUtils.sameConstraints(cachedConstraints, constraints) && this.density == density.getDensity()) {
            return cachedResult!!
        }
        cachedConstraints = constraints
        this.density = density.getDensity()

        with(state) {

            // An unbounded width cannot be split into columns, so it is rejected instead of
            // measured.
            if (ConstraintsUtils.maxWidth(constraints) == Int.MAX_VALUE) {
                PreconditionsKt.throwIllegalArgument("LazyVerticalGrid's width should be bound by parent.")
            }
            val availableWidth = ConstraintsUtils.maxWidth(constraints)

            val spacingPx = density.roundToPx((second as e_2).a())

            val spans = (first as SpanAllocator).calculateSpans(availableWidth, spacingPx).toIntArray()

            // Positions are always computed for left-to-right order and filled into this array in
            // place by the arrangement call.
            val ltrPositions = IntArray(spans.size)
            (second as e_2).c(
                density,
                availableWidth,
                spans,
                LayoutDirection.Ltr,
                ltrPositions
            )

            return GridMeasureResult(
                spans,
                ltrPositions,
                6
            ).also { cachedResult = it }
        }
    }
}
