/*
 * Declares an opt-in requirement annotation, kept in compiled class files.
 */
package annotations

@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
annotation class ClassMarker
