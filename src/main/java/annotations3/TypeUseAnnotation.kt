/*
 * Type-usage annotation kept in binary output but invisible to reflection.
 */
package annotations3

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.TYPE)
annotation class TypeUseAnnotation
