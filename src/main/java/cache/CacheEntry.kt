package cache

import android.graphics.Bitmap
import java.lang.ref.WeakReference

/** One weakly held bitmap of a [BitmapCache] key, with its identity hash, extras and byte count. */
class CacheEntry(val hash: Int, val ref: WeakReference<Bitmap>, extras: Map<*, *>, val byteCount: Int) {
    @Suppress("UNCHECKED_CAST")
    val extras: Map<String, Any> = extras as Map<String, Any>
}
