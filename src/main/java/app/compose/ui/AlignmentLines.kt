package app.compose.ui

import androidx.compose.ui.layout.VerticalAlignmentLine

/** The alignment line at the centre of a node's cross axis. */
object AlignmentLines {
    @JvmField
    val crossAxisCenter = VerticalAlignmentLine(::minOf)
}
