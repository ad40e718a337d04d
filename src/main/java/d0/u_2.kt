package d0

import androidx.compose.runtime.Composer

/** Holder of Composer.Empty, the value rememberedValue() gives for an empty slot. */
object u_2 {
    @JvmField
    val a: Any = Composer.Empty
}
