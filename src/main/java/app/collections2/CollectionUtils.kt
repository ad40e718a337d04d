package app.collections2

import java.util.NoSuchElementException

object CollectionUtils {

    val EMPTY_LONGS: LongArray = LongArray(0)

    val EMPTY_INTS: IntArray = IntArray(0)

    val EMPTY_OBJECTS: Array<Any?> = emptyArray()

    fun throwNoSuchElement(message: String) {
        throw NoSuchElementException(message)
    }

    fun throwIllegalArgument(message: String) {
        throw IllegalArgumentException(message)
    }

    fun throwIndexOutOfBounds(message: String) {
        throw IndexOutOfBoundsException(message)
    }

    // Returns the index of value, or the inverted insertion point when it is absent.
    fun binarySearchInt(count: Int, value: Int, a: IntArray): Int {
        var lo = 0
        // Searches only the first count elements, which must be sorted ascending; with count 0 the
        // result is -1.
        var hi = count - 1
        while (lo <= hi) {
            // ushr keeps the midpoint correct even when lo + hi overflows Int.
            val mid = (lo + hi) ushr 1
            val midVal = a[mid]
            when {
                midVal < value -> lo = mid + 1
                midVal > value -> hi = mid - 1
                else -> return mid
            }
        }
        // For [1, 3, 5] and value 4, lo ends at 2 and the result is -3; callers get 2 back with
        // inv().
        return lo.inv()
    }

    // Returns the index of value, or the inverted insertion point when it is absent.
    fun binarySearchLong(a: LongArray, count: Int, value: Long): Int {
        var lo = 0
        // Same rules as binarySearchInt; with duplicates any matching index may be returned.
        var hi = count - 1
        while (lo <= hi) {
            val mid = (lo + hi) ushr 1
            val midVal = a[mid]
            when {
                midVal < value -> lo = mid + 1
                midVal > value -> hi = mid - 1
                else -> return mid
            }
        }
        return lo.inv()
    }
}
