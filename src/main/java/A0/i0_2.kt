package A0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** SolidColor(color) as the lowered code builds it; a is the real Brush. */
class i0_2(color: Long) {
    @JvmField
    val a: Brush = SolidColor(Color(color.toULong()))
}
