package k6

/** Rect's construction from an offset and a size as the lowered code calls it. */
object f_2 {
    /** A rect's sides: a left, b top, c right, d bottom. */
    class Bounds(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)

    /** Rect(offset, size), both packed (x or width high, y or height low). */
    @JvmStatic
    fun c(offset: Long, size: Long): Bounds {
        val left = Float.fromBits((offset shr 32).toInt())
        val top = Float.fromBits(offset.toInt())
        return Bounds(left, top, left + Float.fromBits((size shr 32).toInt()), top + Float.fromBits(size.toInt()))
    }
}
