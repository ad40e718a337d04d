package app.ranges

/** Packed selection ranges. */
object SelectionRange {
    fun sameRange(a: Long, b: Long): Boolean = a == b
}
