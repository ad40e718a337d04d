package app.actions

/** Whether a text field shows no handles, its selection handles or its cursor handle. */
enum class SelectionMode { None, Selection, Cursor }
