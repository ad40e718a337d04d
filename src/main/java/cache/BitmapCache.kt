package cache

import android.graphics.Bitmap
import coil.memory.MemoryCache

/** A cache of bitmaps held weakly under a memory-cache key (the shape of Coil's weak memory cache). */
interface BitmapCache {
    fun get(key: MemoryCache.Key): MemoryCache.Value?

    fun set(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<*, *>, byteCount: Int)
}
