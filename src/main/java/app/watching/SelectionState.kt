package app.watching

import androidx.compose.ui.platform.d1_2
import app.actions.SelectionMode

/** A text field's state as CallbackAdapter's key kinds read it: its selection [mode] and its [toolbar]. */
class SelectionState(private val handle: SelectionMode, @JvmField val toolbar: d1_2?) {
    fun mode(): SelectionMode = handle
}
