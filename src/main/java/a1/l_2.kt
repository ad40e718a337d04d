package a1

import androidx.compose.ui.semantics.SemanticsActions

/** The semantics actions the lowered code sets. */
object l_2 {
    @JvmField
    val i = SemanticsActions.OnClick
}
