package selection

import android.view.KeyEvent

/** Whether [event] is of the key [keyCode]. */
object KeyChecks {
    @JvmStatic fun matches(keyCode: Int, event: KeyEvent): Boolean = event.keyCode == keyCode
}
