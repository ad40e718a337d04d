package input

import android.view.KeyEvent

/** A key event's type as Compose numbers it: 2 a press, 1 a release, 0 anything else. */
object KeyEventTypes {
    @JvmStatic
    fun typeOf(event: KeyEvent): Int = when (event.action) {
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
    }
}
