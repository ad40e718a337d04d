package gestures

import androidx.compose.foundation.gestures.Orientation

/** A draggable node as its drag step reads it: the axis it drags along. */
interface DraggableNode {
    val orientation: Orientation
}
