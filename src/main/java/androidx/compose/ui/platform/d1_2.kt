package androidx.compose.ui.platform

/** The text field's keyboard as CallbackAdapter (kind 4) calls it: [b] shows it. */
fun interface d1_2 {
    fun b()
}
