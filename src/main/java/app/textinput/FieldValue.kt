package app.textinput

/** A text field's [text] and [selection] (start high, end low 32 bits). */
class FieldValue(val text: String, val selection: Long) {
    companion object {
        /** copy$default: the [text] and [selection] given. */
        fun copyWith(value: FieldValue, text: String, selection: Long, mask: Int): FieldValue = FieldValue(text, selection)
    }
}

/** Commits [text] with the cursor at [newCursorPosition]. */
class CommitText(val text: String, val newCursorPosition: Int)
