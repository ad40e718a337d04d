/*
 * Re-exposes six Compose Alignment constants as static fields of this object; the two-dimensional,
 * horizontal and vertical ones keep their own types, so each goes only where that kind is
 * expected.
 */
package app.ui.compose

import androidx.compose.ui.Alignment

/** Alignment's constants as the subscription screen names them. */
object AlignmentCompanion {
    @JvmField val TopStart: Alignment = Alignment.TopStart
    @JvmField val Center: Alignment = Alignment.Center
    @JvmField val Start: Alignment.Horizontal = Alignment.Start
    @JvmField val CenterHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val Top: Alignment.Vertical = Alignment.Top
    @JvmField val CenterVertically: Alignment.Vertical = Alignment.CenterVertically
}
