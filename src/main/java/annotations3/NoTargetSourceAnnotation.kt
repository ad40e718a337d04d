/*
 * Source-only annotation with an empty target list, so it fits no element.
 */
package annotations3

@Retention(AnnotationRetention.SOURCE)
@Target()
annotation class NoTargetSourceAnnotation
