package util

/** Linear interpolation helpers. */
object MathUtils {
    /** The value [fraction] of the way from [start] to [stop]. */
    @JvmStatic
    fun scale(start: Float, stop: Float, fraction: Float): Float = start + (stop - start) * fraction
}
