package app.update.ui

/** Kotlin's compareValues, as the lowered comparators call it. */
object b_2 {
    @JvmStatic
    fun <T : Comparable<*>> d(a: T?, b: T?): Int = compareValues(a, b)
}
