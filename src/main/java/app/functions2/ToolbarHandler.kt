package app.functions2

import android.view.ActionMode

/** The view a floating text toolbar is started on, and the action mode it shows. */
interface ToolbarHandler {
    val view: android.view.View

    var actionMode: ActionMode?
}
