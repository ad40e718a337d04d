/*
 * Declares a second opt-in marker annotation; annotated APIs require explicit opt-in.
 */
package annotations

@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
annotation class SourceMarker
