package gestures

/** Scrolls by a delta along its axis. */
interface ScrollConsumer {
    fun scrollBy(amount: Float)
}
