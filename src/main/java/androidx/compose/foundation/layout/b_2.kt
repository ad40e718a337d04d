package androidx.compose.foundation.layout

/** Arrangement.Absolute as the lowered code reads it. */
object b_2 {
    @JvmField
    val a: Arrangement.Horizontal = Arrangement.Absolute.Right

    @JvmField
    val b: Arrangement.Horizontal = Arrangement.Absolute.Left
}
