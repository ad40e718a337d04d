/*
 * Declares a type-usage marker annotation kept in binary output but hidden from reflection.
 */
package annotations4

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.TYPE)
annotation class TypeUseMarker
