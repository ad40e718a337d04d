/*
 * Passes all nineteen arguments unchanged and in order to J.m_2.a and returns its result, so
 * render behaves exactly like that call.
 */
package app.actions

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.VisualTransformation
import app.dispatch.X_2

/** BasicTextField under the name the lowered plans screen calls; the same call as J.m_2.a. */
object TextFieldWrapper {
    /**
     * JvmStatic lets Java call render on the class without INSTANCE; the trailing composer,
     * changed, changed1 and default ints get no defaults here, so each caller must supply the
     * values J.m_2.a reads.
     */
    @JvmStatic
    fun render(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier?, enabled: Boolean, textStyle: X_2?,
        keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int,
        minLines: Int, visualTransformation: VisualTransformation?, onTextLayout: ((TextLayoutResult) -> Unit)?,
        interactionSource: MutableInteractionSource?, cursorBrush: A0.i0_2?, decorationBox: Any?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = J.m_2.a(value, onValueChange, modifier, enabled, textStyle, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
        visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox, composer, changed, changed1, default)
}
