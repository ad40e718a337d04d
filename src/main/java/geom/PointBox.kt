package geom

import androidx.compose.ui.geometry.Offset

/** A packed position as a value: Compose's Offset, boxed. */
fun PointBox(packed: Long): Any = Offset(packed)
