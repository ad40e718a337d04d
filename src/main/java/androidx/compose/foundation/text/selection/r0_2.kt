@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text.selection

/** A text field's selection manager. */
internal typealias r0_2 = TextFieldSelectionManager
