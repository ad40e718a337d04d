package app.actions

/** A text field's handle state (None, Selection, Cursor). */
typealias HandleState = SelectionMode
