package app.input

import android.view.KeyEvent

/** Key event types as Compose numbers them: 2 down, 1 up, 0 unknown. */
object KeyEvents {
    fun type(event: KeyEvent): Int = when (event.action) {
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
    }
}
