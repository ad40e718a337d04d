package app.units

/** A DpSize packed in a Long (width in the high 32 bits, height in the low), unpacked to its dp floats. */
object PackedSize {
    @JvmStatic fun width(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

    @JvmStatic fun height(packed: Long): Float = Float.fromBits(packed.toInt())
}
