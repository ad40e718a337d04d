/*
 * Declares a class marker annotation kept in binary output but hidden from reflection.
 */
package annotations4

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class TypeMarker
