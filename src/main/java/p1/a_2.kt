package p1

/** Constraints under the name the lowered lambdas cast them to. */
typealias a_2 = androidx.compose.ui.unit.Constraints
