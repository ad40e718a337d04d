package pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput

/** Modifier.pointerInput(key1, key2, handler) as the lowered code builds its element; bit 2 of defaults: no third key. */
class SuspendPointerInputElement(key1: Any?, key2: Any?, handler: PointerInputEventHandler, defaults: Int) :
    Modifier by Modifier.pointerInput(key1, key2, handler)
