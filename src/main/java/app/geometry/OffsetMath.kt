package app.geometry

import androidx.compose.ui.geometry.Offset

object OffsetMath {
    /** [position] plus an offset packed with x in the high and y in the low 32 bits. */
    @JvmStatic
    fun plus(position: Offset, offset: Long): Offset =
        position + Offset(Float.fromBits((offset shr 32).toInt()), Float.fromBits(offset.toInt()))
}
