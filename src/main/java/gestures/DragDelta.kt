package gestures

/** One step of a drag: its packed offset, and whether it runs against the content. */
interface DragDelta {
    val delta: Long
    val inverted: Boolean
}
