package androidx.compose.foundation.text.selection

import app.textinput.FieldValue

/** A text field's selection prepared for a key command: its selection [f] and text [g]. */
class f0_2(value: FieldValue, val offsetMap: Any?, val layout: Any?, val selectionState: Any?) {
    @JvmField
    var f: Long = value.selection

    @JvmField
    var g: String = value.text
}
