package k6

/** Static holder the lowered code calls for sp sizes and small lists. */
object e_2 {
    /** [value].sp as a packed TextUnit. */
    @JvmStatic
    fun t(value: Int): Long = Y.packSp(value.toFloat())

    @JvmStatic
    fun s(value: Double): Long = Y.packSp(value.toFloat())

    @JvmStatic
    fun <T> y(elements: Array<out T>): List<T> = elements.asList()

    @JvmStatic
    fun <T> x(element: T): List<T> = listOf(element)
}
