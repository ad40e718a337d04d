/*
 * Declares a marker annotation kept by the compiler and readable through reflection.
 */
package app.functions

@Retention(AnnotationRetention.RUNTIME)
annotation class RuntimeMarker
