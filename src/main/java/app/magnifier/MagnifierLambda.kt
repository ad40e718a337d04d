/*
 * Wraps Compose foundation's magnifier modifier as a function object taking a modifier, a composer
 * and a change flag. Each read of the source position casts the result of sourceCenter to Offset,
 * and each size change hands the DpSize to onSizeChanged.
 */
package app.magnifier

import androidx.compose.foundation.magnifier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.DpSize

/** A text field's magnifier at [sourceCenter] (Compose foundation's Modifier.magnifier); [onSizeChanged] gets its size. */
class MagnifierLambda(
    private val sourceCenter: () -> Any?,
    private val onSizeChanged: (Any?) -> Any?,
    private val kind: Int,
) : (Modifier, Composer, Int) -> Modifier {
    /**
     * If sourceCenter returns anything other than an Offset, the cast in the position lambda fails
     * each time the magnifier reads it.
     */
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        modifier.magnifier(
            sourceCenter = { sourceCenter() as Offset },
            onSizeChanged = { size: DpSize -> onSizeChanged(size) },
        )
}
