package sync

/** A lock that its holder releases. */
interface Releasable {
    fun release(owner: Any?)
}
