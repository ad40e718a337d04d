package p1

import androidx.compose.ui.unit.Density

/** Dp.toPx: a dp value in pixels. */
fun Density.R0(dp: Float): Float = dp * density
