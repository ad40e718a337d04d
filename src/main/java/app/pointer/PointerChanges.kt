/*
 * Exposes Compose's pointer-change checks as static methods, so Java callers can test whether a
 * change pressed or released.
 */
package app.pointer

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.changedToUp

object PointerChanges {
    @JvmStatic
    fun changedToDown(change: PointerInputChange): Boolean = change.changedToDown()

    @JvmStatic
    fun changedToUp(change: PointerInputChange): Boolean = change.changedToUp()
}
