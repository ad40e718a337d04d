package gestures

/** A scrollable node as its drag step reads it. */
interface ScrollNode {
    val reverseDirection: Boolean
    val orientation: Orientation
}
