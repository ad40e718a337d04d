package p1

/** LayoutDirection under the name the lowered lambdas cast it to. */
typealias p_2 = androidx.compose.ui.unit.LayoutDirection
