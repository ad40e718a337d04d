/*
 * Throws IllegalArgumentException with the message; typed Nothing, it never returns.
 */
package app.check

object Preconditions {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
