package ui

import androidx.compose.ui.Alignment

/** Alignment's constants as the profile screens name them. */
object AlignmentCompanion {
    @JvmField val Center: Alignment = Alignment.Center
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val CenterHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
}
