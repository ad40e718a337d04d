package app.layout

import androidx.compose.ui.Alignment

/** The loading overlay's column alignment: its caller passes "CenterVertically" where a Column takes a horizontal one, so it centres across. */
object AlignmentCompanion {
    @JvmField val CenterVertically: Alignment.Horizontal = Alignment.CenterHorizontally
}
