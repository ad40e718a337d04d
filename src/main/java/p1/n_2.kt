package p1

/** IntRect under the name the lowered lambdas cast it to. */
typealias n_2 = androidx.compose.ui.unit.IntRect
