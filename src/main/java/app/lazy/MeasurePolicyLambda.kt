/*
 * Gives the grid's LazyLayout a measure policy object. It carries the grid's state, padding, item
 * provider, columns, arrangements, coroutine scope, graphics context and sticky-header placement,
 * which are the inputs a lazy grid's measure pass reads.
 */
package app.lazy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.ui.graphics.GraphicsContext
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import kotlin.reflect.KProperty0
import kotlinx.coroutines.CoroutineScope

/** The grid's measure policy (private to Compose foundation's LazyGrid). */
class MeasurePolicyLambda(
    val state: GridState,
    val contentPadding: PaddingValues,
    val itemProvider: KProperty0<*>,
    val slots: SlotsProvider,
    val verticalArrangement: Arrangement.Vertical,
    val horizontalArrangement: Arrangement.Horizontal,
    val coroutineScope: CoroutineScope,
    val graphicsContext: GraphicsContext,
    val stickyPlacement: Any?,
) : LazyLayoutMeasurePolicy {
    /**
     * Whatever the constraints, this override throws instead of returning a MeasureResult, so none
     * of the held fields is read.
     */
    override fun LazyLayoutMeasureScope.measure(constraints: Constraints): MeasureResult =
        throw UnsupportedOperationException("the grid's measure policy is private to Compose foundation")
}
