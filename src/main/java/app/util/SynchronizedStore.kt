package app.util

import app.functions.BitmapPool

/**
 * Pool thread-safe که با قفل محافظت میشه
 */
class SynchronizedStore : BitmapPool(12) {
    private val lock = Any()

    /**
     * acquire and releaseInstance hold the same lock, so these two calls never interleave.
     */
    override fun acquire(): Any? = synchronized(lock) { super.acquire() }

    override fun releaseInstance(instance: Any): Boolean = synchronized(lock) {
        super.releaseInstance(instance)
    }
}
