@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text.selection

import androidx.compose.ui.geometry.Offset

/** A text field's selection manager as the lowered code holds it; [g] drops the selection (CallbackAdapter kind 3). */
class r0_2 internal constructor(internal val manager: TextFieldSelectionManager) {
    fun g(position: Any?) = manager.deselect(position as Offset?)
}
