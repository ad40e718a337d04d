package app.dispatch

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/** The font weights the lowered plans screen names. */
object FontWeights {
    @JvmField val bold = FontWeight.Bold
    @JvmField val medium = FontWeight.Medium
}

/** TextStyle's lowered constructor (X_2) with a Color, as the plans screen passes ThemeColors' colours. */
fun TextStyle(
    color: Color, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long, fontFamily: Any?,
    textAlign: Int, textDirection: Int, lineHeight: Long, textIndent: Any?, default: Int,
) = X_2(color.value.toLong(), fontSize, fontWeight, fontStyle, letterSpacing, fontFamily, textAlign, textDirection, lineHeight, textIndent, default)
