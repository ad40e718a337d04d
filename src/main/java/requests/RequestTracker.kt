package requests

/** Holds the pending requests. */
interface RequestTracker {
    fun remove(request: TrackedRequest)

    fun remove(request: QueuedRequest)
}
