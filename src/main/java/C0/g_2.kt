package C0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

/** DrawScope as the lowered Slider tick lambda (J.G_2 kind 1) draws on it. */
interface g_2 : DrawScope {
    /** Dp.toPx. */
    fun R0(dp: Float): Float = Dp(dp).toPx()

    companion object {
        /** drawCircle(color, radius, center) with the default style; [center] is a packed Offset. */
        @JvmStatic
        fun K0(scope: DrawScope, color: Long, radius: Float, center: Long, mask: Int) =
            scope.drawCircle(Color(color.toULong()), radius, Offset(Float.fromBits((center ushr 32).toInt()), Float.fromBits(center.toInt())))
    }
}
