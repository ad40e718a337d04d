package app.compose

object UnsignedConversions {
    /** The unsigned value of j as a double. */
    @JvmStatic
    fun ulongToDouble(j: Long): Double = j.toULong().toDouble()
}
