package unit

import androidx.compose.ui.unit.IntOffset

/** A whole-pixel position as a value: Compose's IntOffset, boxed. */
fun IntPosition(position: IntOffset): Any = position
