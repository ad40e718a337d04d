/*
 * Declares a repeatable, source-only marker annotation for classes.
 */
package annotations4

@Repeatable
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS)
annotation class RepeatableMarker
