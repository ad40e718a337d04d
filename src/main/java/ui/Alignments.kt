/*
 * Exposes Compose's alignment constants as static fields for the story screen.
 */
package ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment

/** Alignment's constants as the story screen names them. */
object Alignments {
    /**
     * Typed as BiasAlignment so callers can read its biases; the cast throws when the class loads
     * if the constant is another Alignment type.
     */
    @JvmField val topStart: BiasAlignment = Alignment.TopStart as BiasAlignment
    @JvmField val center: BiasAlignment = Alignment.Center as BiasAlignment
    @JvmField val bottomCenter: Alignment = Alignment.BottomCenter
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val top: Alignment.Vertical = Alignment.Top
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
}
