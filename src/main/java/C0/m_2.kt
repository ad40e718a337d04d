package C0

import androidx.compose.ui.graphics.drawscope.Stroke

/** Stroke(width) in its lowered form: (cap, join, width, miter, defaults); the callers leave all but the width out. */
fun m_2(cap: Int, join: Int, width: Float, miter: Float, defaults: Int): Stroke = Stroke(width = width)
