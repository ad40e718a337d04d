package androidx.compose.ui.layout

/** SubcomposeMeasureScope under the name the lowered lambdas cast it to. */
typealias P0_2 = SubcomposeMeasureScope
