/*
 * Source-only class annotation that may be applied several times per class.
 */
package annotations3

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
@Repeatable
annotation class Repeatable2
