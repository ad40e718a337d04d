/*
 * Rounds a Double to the nearest Long; NaN throws IllegalArgumentException.
 */
package app.math

import kotlin.math.roundToLong

object Rounding {
    @JvmStatic
    fun roundToLong(value: Double): Long = value.roundToLong()
}
