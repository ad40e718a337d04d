/*
 * Creates a KeyEventNode that carries the preview and regular key callbacks, and later copies new
 * callbacks onto an existing node. Equality compares both callbacks by identity, so only elements
 * holding the same lambda instances are equal.
 */
package app.input

import android.view.KeyEvent
import app.collections.NodeElement
import kotlin.jvm.functions.Function1

class KeyEventElement(
    val onPreviewKeyEvent: Function1<KeyEvent, Boolean>?,
    val onKeyEvent: Function1<KeyEvent, Boolean>?,
) : NodeElement<KeyEventNode>() {
    override fun create() = KeyEventNode().also {
        it.onPreviewKeyEvent = onPreviewKeyEvent
        it.onKeyEvent = onKeyEvent
    }

    /**
     * Overwrites both callbacks, including with null, so a cleared callback is removed from the
     * node.
     */
    override fun update(node: KeyEventNode) {
        node.onPreviewKeyEvent = onPreviewKeyEvent
        node.onKeyEvent = onKeyEvent
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyEventElement) return false
        if (onPreviewKeyEvent !== other.onPreviewKeyEvent) return false
        if (onKeyEvent !== other.onKeyEvent) return false
        return true
    }

    override fun hashCode(): Int {
        val prime = 31
        var result = 0
        result = prime * result + (onPreviewKeyEvent?.hashCode() ?: 0)
        result = prime * result + (onKeyEvent?.hashCode() ?: 0)
        return result
    }

}
