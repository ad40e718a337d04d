/*
 * A listener with preview and regular key callbacks, each returning a Boolean.
 */
package app.input

import android.view.KeyEvent
import app.collections.BaseListener

interface KeyEventHandler : BaseListener {

    fun onPreviewKeyEvent(e: KeyEvent): Boolean

    fun onKeyEvent(e: KeyEvent): Boolean
}
