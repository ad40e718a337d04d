package pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput

/** pointerInput as the story screen calls it. */
object PointerInputs {
    /** A pointer event without changes, the state a pointer-input node starts from. */
    @JvmField val emptyPointerEvent = PointerEvent(emptyList())

    @JvmStatic fun pointerInput(modifier: Modifier, key: Any?, handler: PointerInputEventHandler): Modifier = modifier.pointerInput(key, handler)
}
