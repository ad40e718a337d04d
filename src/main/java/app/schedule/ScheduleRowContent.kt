/*
 * Serves as a LazyListScope content lambda that adds seven weekday chips, all sharing one
 * selection, focus, counts list, enabled flag and click handler.
 */
package app.schedule

import B.F_2
import androidx.compose.foundation.lazy.LazyListScope

internal class ScheduleRowContent(
    private val selectedIndex: Int,
    private val focusedIndex: Int,
    private val items: ArrayList<Int>,
    private val enabled: Boolean,
    private val onClick: (Int) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Because count is fixed at 7, items must hold at least seven values, one for each index
        // from 0 to 6.
        scope.items(
            count = 7,
            contentType = F_2.e,
            itemContent = {
                ScheduleItemContent(
                    index = it,
                    selectedIndex = selectedIndex,
                    focusedIndex = focusedIndex,
                    items = items,
                    enabled = enabled,
                    onClick = onClick
                )
            }
        )
    }
}
