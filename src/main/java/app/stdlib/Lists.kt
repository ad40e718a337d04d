package app.stdlib

/** List builders of the lowered code. */
object Lists {
    fun <T> listOf(element: T): List<T> = kotlin.collections.listOf(element)
}
