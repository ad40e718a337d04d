/*
 * Forwards Compose vertical drag gesture events to the callbacks held in a J_2.
 */
package x

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/** detectVerticalDragGestures as the lowered code calls it. */
object W1_2 {
    @JvmStatic
    suspend fun d(scope: PointerInputScope, drag: J_2) {
        // The order is positional: start, end, cancel, then each drag move with its change and
        // amount.
        scope.detectVerticalDragGestures(
            { drag.onDragStart(it) }, { drag.onDragEnd() }, { drag.onDragCancel() },
            { change, amount -> drag.onVerticalDrag(change, amount) },
        )
    }
}
