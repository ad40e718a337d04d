/*
 * A listener that reports whether it is focused and whether it may take focus.
 */
package app.input

import app.collections.BaseListener

interface FocusableNode : BaseListener {
    fun isFocused(): Boolean
    fun canFocus(): Boolean
}
