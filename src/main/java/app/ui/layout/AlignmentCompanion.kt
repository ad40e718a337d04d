/*
 * Exposes Compose's CenterStart alignment as a static field for Java callers.
 */
package app.ui.layout

import androidx.compose.ui.Alignment

object AlignmentCompanion {
    @JvmField val CENTER_START: Alignment = Alignment.CenterStart
}
