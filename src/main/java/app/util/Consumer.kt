package app.util

/**
 * Functional interface with one method that accepts a possibly null value.
 */
fun interface Consumer<T> {
    fun accept(value: T?)

}
