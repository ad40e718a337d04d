package p1

/** IntSize under the name the lowered lambdas cast it to. */
typealias o_2 = androidx.compose.ui.unit.IntSize
