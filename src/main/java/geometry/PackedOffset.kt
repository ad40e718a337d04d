package geometry

/** Offset's operations on its packed form: x in the high and y in the low 32 bits. */
object PackedOffset {
    private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    private fun x(packed: Long) = Float.fromBits((packed shr 32).toInt())

    private fun y(packed: Long) = Float.fromBits(packed.toInt())

    /** Offset.times: both coordinates scaled by [factor]. */
    @JvmStatic
    fun times(factor: Float, packed: Long): Long = pack(x(packed) * factor, y(packed) * factor)

    /** Offset.copy: [defaults] 1 keeps x and sets y to [value], 2 keeps y and sets x. */
    @JvmStatic
    fun copy(defaults: Int, packed: Long, value: Float): Long =
        if (defaults and 1 != 0) pack(x(packed), value) else pack(value, y(packed))
}
