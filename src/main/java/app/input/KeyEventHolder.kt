/*
 * Wraps a KeyEvent so that equality and hash code follow the wrapped event; toString labels the
 * event as nativeKeyEvent.
 */
package app.input

import android.view.KeyEvent

class KeyEventHolder(@JvmField val event: KeyEvent) {
    override fun equals(other: Any?): Boolean {
        if (other !is KeyEventHolder) return false
        return event == other.event
    }

    override fun hashCode() = event.hashCode()

    override fun toString() = "KeyEvent(nativeKeyEvent=$event)"
}
