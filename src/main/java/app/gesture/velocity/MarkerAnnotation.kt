/*
 * Declares a marker annotation that is kept in class files but not visible at runtime.
 */
package app.gesture.velocity

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import v5.H_2
import w5.d_2

@Retention(AnnotationRetention.BINARY)
@d_2
@H_2
public annotation class MarkerAnnotation
