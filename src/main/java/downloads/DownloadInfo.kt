package downloads

/** A download's [waiters] (continuations waiting for it), guarded by [lock]. */
class DownloadInfo {
    @JvmField val lock = Any()
    @JvmField val waiters = ArrayList<Any?>()
}
