package sizing

/** The bounds, in dp, that a progress of 0 and of 1 map to. */
object SizeBounds {
    @JvmField
    val min = 0.0f

    @JvmField
    val max = 1.0f
}
