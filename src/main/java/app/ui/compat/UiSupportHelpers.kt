/*
 * Wraps an array in a fixed-size List view backed by that same array.
 */
package app.ui.compat

object UiSupportHelpers {
    @JvmStatic
    fun asList(array: Array<*>): List<Any?> = array.asList()
}
