/*
 * Draws the weekday chip at index, marked selected or focused when index matches those indices,
 * with items[index] as its count.
 */
package app.schedule

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
internal fun LazyItemScope.ScheduleItemContent(
    index: Int,
    selectedIndex: Int,
    focusedIndex: Int,
    items: ArrayList<Int>,
    enabled: Boolean,
    onClick: (Int) -> Unit
) {
    val isSelected = index == selectedIndex
    val isFocused = index == focusedIndex
    val count = items[index]
    // Keyed on onClick and index, so the chip keeps the same lambda across recompositions.
    val onClickWithIndex = remember(onClick, index) { { onClick(index) } }
    WeekdayChip(index, isSelected, isFocused, count, enabled, onClickWithIndex)
}
