package gestures

/** Hands a packed scroll offset on, with the source it came from. */
interface ScrollDispatcher {
    fun dispatch(source: Int, offset: Long)
}
