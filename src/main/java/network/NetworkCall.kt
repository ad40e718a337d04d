package network

/** A request in flight: it can be cancelled, and tells whether it was. */
interface NetworkCall {
    fun isCanceled(): Boolean
    fun cancel()
}
