package Q5

import kotlin.math.roundToInt

/** Kotlin's math as the lowered code calls it. */
object a_2 {
    /** roundToInt. */
    @JvmStatic
    fun E(value: Float): Int = value.roundToInt()
}
