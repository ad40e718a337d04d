package app.modifier

import androidx.compose.ui.Alignment

/** A Row's default vertical alignment (Alignment.Top). */
object AlignmentCompanion {
    @JvmField val defaultAlignment: Alignment.Vertical = Alignment.Top
}
