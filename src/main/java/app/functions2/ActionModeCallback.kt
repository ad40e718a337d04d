package app.functions2

import android.view.ActionMode

/** The action mode callback a floating text toolbar starts with; it hands everything on to [callback]. */
class ActionModeCallback(callback: TextToolbarCallback) : ActionMode.Callback by callback
