/*
 * Type-usage annotation kept only in source, discarded when compiled.
 */
package annotations3

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE)
annotation class TypeUseSourceAnnotation
