@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.actions

import androidx.compose.foundation.text.computeSizeForDefaultText
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/** What a text field's min size was computed from, and that size (Compose foundation's TextFieldSize). */
class TextMinSizeState {
    var layoutDirection: LayoutDirection? = null
    var density: Density? = null
    var fontFamilyResolver: FontFamily.Resolver? = null
    var style: TextStyle? = null
    var typeface: Any? = null
    var minSize: IntSize = IntSize.Zero
}

/** The size of one line of default text in [style]. */
fun computeMinSize(style: TextStyle, density: Density, fontFamilyResolver: FontFamily.Resolver): IntSize =
    computeSizeForDefaultText(style, density, fontFamilyResolver, maxLines = 1)
