package util

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.round

/** Rounds a position to whole pixels. */
object OffsetRounding {
    fun round(offset: Offset): IntOffset = offset.round()
}
