/*
 * Declares a marker annotation kept only in source, with an empty target list.
 */
package annotations4

@Retention(AnnotationRetention.SOURCE)
@Target()
annotation class NoTargetMarker
