package app.actions

import android.view.KeyEvent
import androidx.compose.foundation.text.selection.f0_2
import app.textinput.CommitText
import app.textinput.FieldValue
import kotlin.jvm.internal.G_2

/** A text field's key input: its value, edits and key commands. */
interface KeyInputHandler {
    val deadKeyCombiner: DeadKeyCombiner
    val selectionState: SelectionHolder
    val editable: Boolean
    val keyMapping: KeyMapping
    val state: LayoutState
    val value: FieldValue
    val offsetMap: Any?
    val onValueChange: (FieldValue) -> Unit
    val undoState: UndoState?

    fun applyCommands(commands: List<CommitText>)

    /** The accent of a dead key, kept until the next character. */
    interface DeadKeyCombiner {
        var pendingAccent: Int?
    }

    /** The selection's remembered horizontal position. */
    interface SelectionHolder {
        var a: Any?
    }

    /** The field's text layout. */
    interface LayoutState {
        fun layoutProxy(): Any?
    }

    /** The undo history. */
    interface UndoState {
        var forceSnapshot: Boolean
    }
}

/** Maps a key event to its command. */
interface KeyMapping {
    fun map(event: KeyEvent): KeyCommand?
}

/** A key command; [run] answers whether it handled the key. */
interface KeyCommand {
    val editsText: Boolean

    fun run(selection: f0_2, handler: KeyInputHandler): Boolean
}

/** Runs [command] on a prepared selection; a command that does not handle the key clears [result]. */
class KeyCommandBlock(val command: KeyCommand, val handler: KeyInputHandler, val result: G_2, val kind: Int) : (f0_2) -> Unit {
    override fun invoke(selection: f0_2) {
        if (!command.run(selection, handler)) {
            result.e = false
        }
    }
}
