package a1

import androidx.compose.ui.semantics.SemanticsProperties

/** The semantics properties the lowered code sets. */
object w_2 {
    @JvmField
    val i = SemanticsProperties.Disabled

    @JvmField
    val b = SemanticsProperties.StateDescription
}
