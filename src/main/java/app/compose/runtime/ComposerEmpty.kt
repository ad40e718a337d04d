package app.compose.runtime

import androidx.compose.runtime.Composer

/** Composer.Empty, the value rememberedValue() gives for an empty slot, under the name the genre grid's items read. */
object ComposerEmpty { @JvmField val EMPTY: Any = Composer.Empty }
