@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.textfield

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.selection.r0_2
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

/** What a core text field's semantics actions read: its value, mapping, state and selection manager. */
class TextFieldSemanticsNode internal constructor(
    @JvmField val value: TextFieldValue,
    @JvmField val offsetMapping: OffsetMapping,
    @JvmField val enabled: Boolean,
    @JvmField val state: FieldState,
    @JvmField val manager: r0_2,
) {
    /** The field's LegacyTextFieldState, through which a new value is reported. */
    class FieldState internal constructor(private val fieldState: LegacyTextFieldState) {
        val onValueChange: (TextFieldValue) -> Unit get() = fieldState.onValueChange
    }
}
