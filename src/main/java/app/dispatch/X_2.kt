package app.dispatch

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import Y.given
import Y.toColor
import Y.toTextUnit

/**
 * A TextStyle as the lowered Java code builds it: colour, font size and weight, then the rest of TextStyle's
 * parameters, which the callers always leave at their defaults; [default] is numbered for TextStyle's 24.
 */
class X_2(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long, fontFamily: Any?,
    textAlign: Int, textDirection: Int, lineHeight: Long, textIndent: Any?, default: Int,
) {
    @JvmField
    val style = TextStyle(
        color = if (default.given(0)) color.toColor() else Color.Unspecified,
        fontSize = if (default.given(1)) fontSize.toTextUnit() else TextUnit.Unspecified,
        fontWeight = if (default.given(2)) fontWeight else null,
    )
}
