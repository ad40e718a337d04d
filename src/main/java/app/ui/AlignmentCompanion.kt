package app.ui

import androidx.compose.ui.Alignment

/** Alignment's constants as the chat screens name them. */
object AlignmentCompanion {
    @JvmField val TopStart: Alignment = Alignment.TopStart
    @JvmField val CenterStart: Alignment = Alignment.CenterStart
    @JvmField val Start: Alignment.Horizontal = Alignment.Start
    @JvmField val CenterVertically: Alignment.Vertical = Alignment.CenterVertically
}
