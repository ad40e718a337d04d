package A0

/** Path.Direction under the name the lowered code calls it. */
typealias U_2 = androidx.compose.ui.graphics.Path.Direction
