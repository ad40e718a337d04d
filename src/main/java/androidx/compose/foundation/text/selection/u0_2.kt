/*
 * Converts an untyped DpSize to pixels and writes the IntSize into the state, rounding each side
 * with roundToPx at the given density. At density 2, 10.dp by 4.dp stores 20 by 8.
 */
package androidx.compose.foundation.text.selection

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize

/** A magnifier's size in dp written to [size] in pixels. */
class u0_2(private val density: Density, private val size: MutableState<*>, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        val dp = value as DpSize
        (size as MutableState<IntSize>).value = with(density) { IntSize(dp.width.roundToPx(), dp.height.roundToPx()) }
        return Unit
    }
}
