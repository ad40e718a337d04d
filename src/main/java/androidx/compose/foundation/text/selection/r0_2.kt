package androidx.compose.foundation.text.selection

/** A text field's selection manager as the lowered text-field lambdas (J.D_2, J.G_2) capture it. */
class r0_2
