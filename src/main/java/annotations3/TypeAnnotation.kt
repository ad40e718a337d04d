/*
 * Class annotation kept in binary output but invisible to reflection.
 */
package annotations3

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class TypeAnnotation
