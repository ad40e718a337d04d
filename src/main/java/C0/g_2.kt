package C0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.graphics.drawscope.Fill

/** DrawScope under the name the lowered draw blocks cast their scope to. */
typealias g_2 = DrawScope

/** The size, packed: the width's float bits high, the height's low. */
fun DrawScope.c(): Long = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)

/** drawContext. */
fun DrawScope.T0(): DrawContext = drawContext

/** The context's transform. */
val DrawContext.f: DrawTransform get() = transform

/** drawPath(path, color, style) in its lowered form: bit 3 of defaults set leaves the style out (a fill). */
fun DrawScope.Companion.d1(scope: DrawScope, path: A0.m_2, color: Long, style: DrawStyle?, defaults: Int) =
    scope.drawPath(path.a.asComposePath(), Color(color.toULong()), style = if (defaults and 8 == 0 && style != null) style else Fill)

/** Dp.toPx, as the lowered Slider tick lambda (J.G_2 kind 1) calls it. */
fun DrawScope.R0(dp: Float): Float = Dp(dp).toPx()

/** drawCircle(color, radius, center) with the default style; [center] is a packed Offset. */
fun DrawScope.Companion.K0(scope: DrawScope, color: Long, radius: Float, center: Long, mask: Int) =
    scope.drawCircle(Color(color.toULong()), radius, Offset(Float.fromBits((center ushr 32).toInt()), Float.fromBits(center.toInt())))
