package cache

import android.graphics.Bitmap

/** A cache of bitmaps held weakly under a memory-cache key (the shape of Coil's weak memory cache). */
interface BitmapCache {
    fun get(key: CacheKey): CacheValue?

    fun set(key: CacheKey, bitmap: Bitmap, extras: Map<*, *>, byteCount: Int)
}
