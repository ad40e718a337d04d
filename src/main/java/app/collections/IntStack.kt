package app.collections

class IntStack(capacity: Int = 10) {
    var data = IntArray(capacity)
    var size = 0

    fun push(value: Int) {
        var arr = data
        // Doubles capacity when full, e.g. 10 slots grow to 20.
        if (size >= arr.size) {
            arr = arr.copyOf(arr.size * 2)
            data = arr
        }
        arr[size++] = value
    }

    /**
     * Push one three-value record: v1 + v3, v2 + v3 and v3.
     * Single bounds-check, single grow.
     */
    fun pushTriple(v1: Int, v2: Int, v3: Int) {
        var arr = data
        var idx = size
        // Grows one step early: size 7, capacity 10 gives 7 + 3 = 10, so it doubles though the
        // record fits.
        if (idx + 3 >= arr.size) {
            arr = arr.copyOf(arr.size * 2)
            data = arr
        }
        arr[idx]   = v1 + v3
        arr[idx+1] = v2 + v3
        arr[idx+2] = v3
        size = idx + 3
    }

    /**
     * Push four values in one go.
     */
    fun pushQuad(v1: Int, v2: Int, v3: Int, v4: Int) {
        var arr = data
        var idx = size
        if (idx + 4 >= arr.size) {
            arr = arr.copyOf(arr.size * 2)
            data = arr
        }
        arr[idx]   = v1
        arr[idx+1] = v2
        arr[idx+2] = v3
        arr[idx+3] = v4
        size = idx + 4
    }

    /**
     * Caller must ensure size > 0.
     */
    fun pop(): Int = data[--size]

    /** Peek at top without popping; returns [fallback] if empty. */
    fun peekOr(fallback: Int): Int = if (size > 0) data[size - 1] else fallback

    /**
     * Quicksorts the three-value records starting at [from] through [to],
     * ordered by their first value, then their second.
     */
    fun sortRange(from: Int, to: Int) {
        // [from] and [to] are first indices of records, both inclusive; the record at [to] is the
        // pivot.
        if (from >= to) return
        var idx    = from - 3
        var jdx    = from
        while (jdx < to) {
            val tkey  = data[jdx]
            val tdist = data[to]
            if (tkey < tdist || (tkey == tdist && data[jdx+1] <= data[to+1])) {
                idx += 3; swapRecords(idx, jdx)
            }
            jdx += 3
        }
        // The pivot lands at idx + 3, so both recursive ranges skip it.
        swapRecords(idx+3, to)
        sortRange(from, idx)
        sortRange(idx+6, to)
    }

    fun swapRecords(i: Int, j: Int) {
        val d = data
        var t: Int
        t = d[i];   d[i]   = d[j];   d[j]   = t
        t = d[i+1]; d[i+1] = d[j+1]; d[j+1] = t
        t = d[i+2]; d[i+2] = d[j+2]; d[j+2] = t
    }
}
