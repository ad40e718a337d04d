package app.functions2

import android.view.ActionMode

/** What the text toolbar's items do. */
interface TextToolbarCallback : ActionMode.Callback
