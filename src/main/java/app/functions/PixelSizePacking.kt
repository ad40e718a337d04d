@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.functions

import androidx.compose.ui.unit.IntSize

/** The size's width in the high 32 bits and its height in the low 32. */
internal val IntSize.packed: Long get() = packedValue

/** Whether two packed sizes are equal. */
internal fun IntSize.Companion.equalsPacked(first: Long, second: Long): Boolean = IntSize(first) == IntSize(second)
