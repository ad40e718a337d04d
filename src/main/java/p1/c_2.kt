package p1

import androidx.compose.ui.unit.Density

/** Density under the name the lowered code casts it to. */
typealias c_2 = Density

/** Dp.toPx: a dp value in pixels. */
fun Density.R0(dp: Float): Float = dp * density
