/*
 * Maps a flattened call with packed colors and text units onto Material 3's String Text. Bit i of
 * default marks parameter i of Text as left out. given(i) then picks the caller's value when the
 * bit is clear and Text's own default when it is set. Colors unpack through toColor, and font
 * size, letter spacing and line height through toTextUnit.
 */
package Y

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/** Material 3 Text, String overload. */
object K2_2 {
    /**
     * The default mask counts the 18 parameters of Text with autoSize (bit 3) and style (bit 17), of which
     * the lowered calls pass all but those two.
     */
    @JvmStatic
    @JvmName("b")
    fun b(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontStyle: FontStyle?,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: n1.k_2?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) = composer.run {
        // run invokes this block with the caller's composer, which is what lets
        // LocalTextStyle.current be read here. For example, fontSize 0x141600000 carries unit 1 in
        // bits 32..39 and the float bits of 14f below, so it becomes 14.sp, provided bit 4 of
        // default is clear.
        Text(
            text = text,
            modifier = if (default.given(1)) modifier ?: Modifier else Modifier,
            color = if (default.given(2)) color.toColor() else Color.Unspecified,
            fontSize = if (default.given(4)) fontSize.toTextUnit() else TextUnit.Unspecified,
            fontStyle = if (default.given(5)) fontStyle else null,
            fontWeight = if (default.given(6)) fontWeight else null,
            fontFamily = if (default.given(7)) fontFamily else null,
            letterSpacing = if (default.given(8)) letterSpacing.toTextUnit() else TextUnit.Unspecified,
            textDecoration = if (default.given(9)) textDecoration else null,
            textAlign = if (default.given(10)) textAlign?.toTextAlign() else null,
            lineHeight = if (default.given(11)) lineHeight.toTextUnit() else TextUnit.Unspecified,
            overflow = if (default.given(12)) overflowOf(overflow) else TextOverflow.Clip,
            softWrap = if (default.given(13)) softWrap else true,
            maxLines = if (default.given(14)) maxLines else Int.MAX_VALUE,
            minLines = if (default.given(15)) minLines else 1,
            onTextLayout = if (default.given(16)) onTextLayout else null,
            style = LocalTextStyle.current,
        )
    }

    /**
     * Maps the integer overflow code: 2 through 5 select Ellipsis, Visible, StartEllipsis and
     * MiddleEllipsis; any other value, including 1, falls back to Clip.
     */
    private fun overflowOf(value: Int) = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        4 -> TextOverflow.StartEllipsis
        5 -> TextOverflow.MiddleEllipsis
        else -> TextOverflow.Clip
    }
}
