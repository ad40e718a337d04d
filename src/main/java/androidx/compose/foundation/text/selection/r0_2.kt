package androidx.compose.foundation.text.selection

/** The text field's selection manager as CallbackAdapter (kind 3) calls it: [g] drops the selection. */
interface r0_2 {
    fun g(position: Any?)
}
