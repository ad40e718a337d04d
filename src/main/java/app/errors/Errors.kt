/*
 * Throws an IllegalArgumentException with the given message and never returns.
 */
package app.errors

object Errors {
    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
