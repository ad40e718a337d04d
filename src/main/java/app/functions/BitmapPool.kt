/*
 * Holds one untyped storage object and an int counter whose meaning depends on the constructor
 * used and the methods then called. As a bitmap cache, set and get work on a LinkedHashMap from
 * key to a list of weakly held entries, and cleanUp runs on the eleventh get or set since the last
 * cleanup, or when trimMemory is called with a high enough level. As an object pool, acquire and
 * releaseInstance pop and push on an array. As a set of longs, add, contains and remove work on
 * the first size slots of a LongArray.
 */
package app.functions

import android.graphics.Bitmap
import android.view.View
import app.util.Wrapper
import cache.BitmapCache
import cache.CacheEntry
import coil.memory.MemoryCache
import com.google.android.material.bottomsheet.BottomSheetBehavior
import androidx.core.util.Preconditions
import memory.TrimListener
import source.Source
import java.lang.ref.WeakReference
import java.util.Collections
import kotlin.math.max

/**
 * Shared holder of a storage object and a counter. Depending on the constructor it backs a weak
 * bitmap cache (a map of entry lists), a fixed-size object pool, a growable set of longs or a
 * bottom sheet state command.
 */
open class BitmapPool : Wrapper<Any?>, TrimListener, BitmapCache {
    /**
     * Holds the LinkedHashMap, the instance array, the LongArray, a BottomSheetBehavior or
     * whatever a constructor received; each method casts it to the type it needs and throws
     * ClassCastException on a mismatch.
     */
    @JvmField
    var storage: Any? = null

    /**
     * Counts get and set calls since the last cleanup for the cache, filled slots for the pool and
     * the long set, and the target sheet state for perform.
     */
    @JvmField
    var size: Int = 0

    constructor(size: Int, storage: Any?) {
        this.storage = storage
        this.size = size
    }

    constructor(source: Source, size: Int) {
        Preconditions.checkNotNull(source)
        this.storage = source
        this.size = size
    }

    constructor(capacity: Int, storage: List<*>) {
        this.size = capacity
        this.storage = storage
    }

    /**
     * The pool starts empty with size 0; maxSize fixes the array length and so the most instances
     * it can hold at once.
     */
    constructor(maxSize: Int) {
        if (maxSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        this.storage = arrayOfNulls<Any>(maxSize)
    }

    /**
     * Only kind 5 builds the map that get, set and cleanUp expect; any other kind yields a
     * one-element list holding null, with size 1.
     */
    constructor(kind: Int, flag: Boolean) {
        when (kind) {
            5 -> this.storage = LinkedHashMap<Any?, Any?>()
            else -> {
                this.size = 1
                this.storage = Collections.singletonList<Any?>(null)
            }
        }
    }

    constructor()

    @Synchronized
    override fun get(key: MemoryCache.Key): MemoryCache.Value? {
        // Lists are ordered largest byte count first, so the first entry whose bitmap is still
        // reachable is the largest live one; cleared entries before it are skipped here, not
        // removed.
        val entries = (storage as LinkedHashMap<Any?, Any?>)[key] as ArrayList<*>?
        var result: MemoryCache.Value? = null
        if (entries == null) {
            return null
        }
        val count = entries.size
        for (index in 0 until count) {
            val entry = entries[index] as CacheEntry
            val bitmap = entry.ref.get() as Bitmap?
            val value = if (bitmap != null) MemoryCache.Value(bitmap, entry.extras) else null
            if (value != null) {
                result = value
                break
            }
        }
        // The old count is compared, so calls with counts 0 to 9 pass and the eleventh call,
        // seeing 10, purges stale entries while cleanUp resets the count to 0.
        if (size++ >= 10) {
            cleanUp()
        }
        return result
    }

    fun perform(view: View): Boolean {
        (storage as BottomSheetBehavior<*>).state = size
        return true
    }

    @Synchronized
    override fun trimMemory(level: Int) {
        // Levels of 10 and above purge, except exactly 20.
        if (level >= 10 && level != 20) {
            cleanUp()
        }
    }

    @Synchronized
    override fun set(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<*, *>, byteCount: Int) {
        val map = storage as LinkedHashMap<Any?, Any?>
        var value = map[key]
        if (value == null) {
            value = ArrayList<Any?>()
            map[key] = value
        }
        val entries = value as ArrayList<Any?>
        // Identity hash plus a referent comparison match the same bitmap object, not an equal one.
        val hash = System.identityHashCode(bitmap)
        val newEntry = CacheEntry(hash, WeakReference(bitmap), extras, byteCount)
        val count = entries.size
        var index = 0
        // Entries stay ordered by byte count, largest first; an entry for the same bitmap is replaced.
        while (true) {
            if (index >= count) {
                entries.add(newEntry)
                break
            }
            val existing = entries[index] as CacheEntry
            // Example: byte counts [300, 100] and a new 200 skip 300, stop at 100 and insert at
            // index 1, giving [300, 200, 100]; a tie stops the scan, so a newer entry goes before
            // an older one of equal size.
            if (byteCount < existing.byteCount) {
                index++
                continue
            }
            // Only the entry at the stopping point is checked; if it holds the same bitmap it is
            // overwritten instead of being added twice.
            if (existing.hash == hash && existing.ref.get() === bitmap) {
                entries[index] = newEntry
            } else {
                entries.add(index, newEntry)
            }
            break
        }
        if (size++ >= 10) {
            cleanUp()
        }
    }

    open fun acquire(): Any? {
        var count = this.size
        if (count > 0) {
            count--
            val pool = storage as Array<Any?>
            // Pops the top slot and clears it so the pool keeps no reference to the handed-out
            // instance; an empty pool returns null.
            val instance = pool[count] as Any
            pool[count] = null
            this.size--
            return instance
        }
        return null
    }

    fun add(value: Long) {
        if (!contains(value)) {
            val index = this.size
            var values = storage as LongArray
            if (index >= values.size) {
                // Doubling keeps appends cheap; an empty array grows to index plus one: a full
                // array of 4 becomes 8, an empty one becomes 1.
                values = values.copyOf(max(index + 1, values.size * 2))
                this.storage = values
            }
            values[index] = value
            if (index >= this.size) {
                this.size = index + 1
            }
        }
    }

    /**
     * Resetting the counter first restarts the eleven-call cycle for get and set.
     */
    fun cleanUp() {
        size = 0
        val iterator = (storage as LinkedHashMap<Any?, Any?>).values.iterator()
        while (iterator.hasNext()) {
            val entries = iterator.next() as ArrayList<*>
            // A list of zero or one entries is dropped when it has no live bitmap.
            if (entries.size <= 1) {
                val entry = entries.firstOrNull() as CacheEntry?
                val bitmap = entry?.ref?.get() as Bitmap?
                if (bitmap == null) {
                    iterator.remove()
                }
                continue
            }
            val count = entries.size
            var removed = 0
            for (index in 0 until count) {
                // Each removal shifts later entries left, so the original index minus removals is
                // the current position: for live, dead, dead, live the indices 0 to 3 map to 0, 1,
                // 1, 1, leaving two entries.
                val current = index - removed
                if ((entries[current] as CacheEntry).ref.get() == null) {
                    entries.removeAt(current)
                    removed++
                }
            }
            if (entries.isEmpty()) {
                iterator.remove()
            }
        }
    }

    fun contains(value: Long): Boolean {
        val count = this.size
        for (index in 0 until count) {
            if ((storage as LongArray)[index] == value) {
                return true
            }
        }
        return false
    }

    /**
     * The identity scan of filled slots makes a second release of the same instance throw; a full
     * pool returns false and keeps nothing.
     */
    open fun releaseInstance(instance: Any): Boolean {
        val count = this.size
        var index = 0
        var pool: Array<Any?>
        var found: Boolean
        while (true) {
            pool = storage as Array<Any?>
            if (index >= count) {
                found = false
                break
            }
            if (pool[index] === instance) {
                found = true
                break
            }
            index++
        }
        if (found) {
            throw IllegalStateException("Already in the pool!")
        }
        val next = this.size
        if (next < pool.size) {
            pool[next] = instance
            this.size = next + 1
            return true
        }
        return false
    }

    fun remove(value: Long) {
        val count = this.size
        for (start in 0 until count) {
            if (value == (storage as LongArray)[start]) {
                val last = this.size - 1
                var index = start
                // Shifting the following values left keeps insertion order; the old last slot
                // keeps its value but now lies beyond size.
                while (index < last) {
                    val values = storage as LongArray
                    values[index] = values[index + 1]
                    index++
                }
                this.size--
                return
            }
        }
    }
}
