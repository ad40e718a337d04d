/*
 * Holds three Compose composition locals as static fields for lowered callers; v is typed as a
 * read-only CompositionLocal and the other two as providable ones.
 */
package androidx.compose.ui.platform

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.GraphicsContext
import androidx.compose.ui.unit.LayoutDirection

/** Composition locals as the lowered code reads them. */
object u0_2 {
    @JvmField
    val g: ProvidableCompositionLocal<GraphicsContext> = LocalGraphicsContext

    @JvmField
    val n: ProvidableCompositionLocal<LayoutDirection> = LocalLayoutDirection

    @JvmField
    val v: CompositionLocal<Boolean> = LocalScrollCaptureInProgress
}
