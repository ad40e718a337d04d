/*
 * Holds a shared default SizeValue of 25, exposed to Java as a field.
 */
package app.constants

interface Constants {

    companion object {
        @JvmField
        val defaultSize = app.graphics2.SizeValue(25)
    }
}
