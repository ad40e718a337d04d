/*
 * Maps a call with flattened arguments and a default bit mask onto Compose's String
 * BasicTextField. An argument counts only when its mask bit is clear, and a nullable one also only
 * when it is not null; otherwise the field gets a fixed default. The text style is unwrapped from
 * X_2 and the cursor brush from i0_2, and the decoration box is invoked as a ComposableLambda.
 */
package J

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import app.dispatch.X_2
import Y.given
import Y.run

/**
 * BasicTextField (String overload) as the lowered callers call it: readOnly is not passed (it stays false),
 * but the default mask keeps the real function's numbering, readOnly at bit 4.
 */
object m_2 {
    /**
     * The composer is handed on through run, so BasicTextField composes inside the caller's
     * composition; changed and changed1 are not read.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier?, enabled: Boolean, textStyle: X_2?,
        keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int,
        minLines: Int, visualTransformation: VisualTransformation?, onTextLayout: ((TextLayoutResult) -> Unit)?,
        interactionSource: MutableInteractionSource?, cursorBrush: A0.i0_2?, decorationBox: Any?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = composer.run {
        // maxLines falls back according to singleLine. With bit 9 set and singleLine given as
        // true, it is 1. For example, default 0x200 (only bit 9 set) with singleLine true gives
        // maxLines 1. Default 0x300 also marks singleLine as left out, so singleLine becomes false
        // and maxLines becomes Int.MAX_VALUE. interactionSource is the one nullable argument
        // passed on as null when given as null.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = if (default.given(2)) modifier ?: Modifier else Modifier,
            enabled = if (default.given(3)) enabled else true,
            textStyle = if (default.given(5) && textStyle != null) textStyle.style else TextStyle.Default,
            keyboardOptions = if (default.given(6) && keyboardOptions != null) keyboardOptions else KeyboardOptions.Default,
            keyboardActions = if (default.given(7) && keyboardActions != null) keyboardActions else KeyboardActions.Default,
            singleLine = if (default.given(8)) singleLine else false,
            maxLines = if (default.given(9)) maxLines else if (default.given(8) && singleLine) 1 else Int.MAX_VALUE,
            minLines = if (default.given(10)) minLines else 1,
            visualTransformation = if (default.given(11) && visualTransformation != null) visualTransformation
                else VisualTransformation.None,
            onTextLayout = if (default.given(12) && onTextLayout != null) onTextLayout else { _ -> },
            interactionSource = if (default.given(13)) interactionSource else null,
            cursorBrush = if (default.given(14) && cursorBrush != null) cursorBrush.a else SolidColor(Color.Black),
            decorationBox = if (default.given(15) && decorationBox != null)
                // Called as a ComposableLambda: a cast to the one-argument composable function type
                // would check for arity 3, and Kotlin reads a ComposableLambdaImpl as arity 2.
                { innerTextField -> (decorationBox as ComposableLambda).invoke(innerTextField, currentComposer, 0) }
                else { innerTextField -> innerTextField() },
        )
    }
}
