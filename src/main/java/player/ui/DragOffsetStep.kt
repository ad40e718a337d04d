package player.ui

import androidx.compose.runtime.MutableFloatState

/** The sheet's drag step: adds the drag's amount to [offset], not below 0 (as ComposableAdapter's case 0, which is out). */
class DragOffsetStep(private val offset: MutableFloatState) : (Any?, Any?) -> Unit {
    override fun invoke(change: Any?, amount: Any?) {
        offset.floatValue = (offset.floatValue + amount as Float).coerceAtLeast(0f)
    }
}
