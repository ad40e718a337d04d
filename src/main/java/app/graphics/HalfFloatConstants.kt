package app.graphics

object HalfFloatConstants {
    /** Float.intBitsToFloat(0x3f000000) = 0.5: subtracted after adding a denormal half's mantissa to it. */
    @JvmField val denormalBias: Float = Float.fromBits(0x3f000000)
}
