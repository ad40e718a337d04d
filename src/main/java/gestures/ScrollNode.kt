package gestures

import androidx.compose.foundation.gestures.Orientation

/** A scrollable node as its drag step reads it. */
interface ScrollNode {
    val reverseDirection: Boolean
    val orientation: Orientation
}
