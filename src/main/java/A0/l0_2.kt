package A0

import androidx.compose.ui.graphics.drawscope.DrawTransform

/** DrawTransform under the name the lowered code casts it to. */
typealias l0_2 = DrawTransform

/** translate(left, top). */
fun DrawTransform.B(left: Float, top: Float) = translate(left, top)
