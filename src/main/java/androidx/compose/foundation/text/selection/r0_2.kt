@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text.selection

import androidx.compose.ui.geometry.Offset

/** A text field's selection manager as the lowered code holds it; [g] drops the selection (CallbackAdapter kind 3);
 * [t], [q] and [h] are the selection-mode steps of a text field's semantics (LambdaDispatcher kind 3). */
class r0_2 internal constructor(internal val manager: TextFieldSelectionManager) {
    fun g(position: Any?) = manager.deselect(position as Offset?)

    /** Shows or hides the selection toolbar. */
    fun t(show: Boolean) = if (show) manager.showSelectionToolbar() else manager.hideSelectionToolbar()

    /** Sets the handle state; None leaves selection mode. */
    fun q(state: app.actions.HandleState) {
        if (state == app.actions.HandleState.None) manager.exitSelectionMode()
    }

    /** Enters selection mode, with the toolbar when [showToolbar]. */
    fun h(showToolbar: Boolean) = manager.enterSelectionMode(showToolbar)
}
