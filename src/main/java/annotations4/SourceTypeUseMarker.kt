/*
 * Declares a source-only marker annotation for type usages.
 */
package annotations4

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE)
annotation class SourceTypeUseMarker
