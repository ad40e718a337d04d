package app.ui

import androidx.compose.ui.Alignment

/** Alignment's constants as the download item card names them. */
object Alignments {
    @JvmField val TopStart: Alignment = Alignment.TopStart
    @JvmField val TopEnd: Alignment = Alignment.TopEnd
    @JvmField val BottomStart: Alignment = Alignment.BottomStart
    @JvmField val Start: Alignment.Horizontal = Alignment.Start
    @JvmField val CenterVertically: Alignment.Vertical = Alignment.CenterVertically
}
