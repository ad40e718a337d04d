package host

import android.view.View

/** The view that text input is connected to. */
interface InputTarget {
    val view: View
}
