package app.collections

/** Marker annotation for classes and functions. */
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
@v5.H_2
annotation class Tag
