package r3

import android.view.Window

/** The system-bar controller H_2 kind 1 styles: the window [b] and its insets controller [c]. */
class a_2(@JvmField val b: Window?, @JvmField val c: androidx.core.view.e_2?)
