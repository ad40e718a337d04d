/*
 * A pointer-input handler that calls onClick once per tap on its node, whatever the tap's
 * position.
 */
package app.ui.compose

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/** A tap anywhere on the node calls [onClick]. */
class ClickGestureHandler(private val onClick: () -> Unit, private val kind: Int) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // detectTapGestures keeps waiting for taps until the pointer-input coroutine is cancelled,
        // so one invoke serves every tap.
        detectTapGestures { onClick() }
    }
}
