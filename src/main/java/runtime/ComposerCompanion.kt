package runtime

import androidx.compose.runtime.Composer

/** Composer.Empty, the value rememberedValue() gives for an empty slot. */
object ComposerCompanion { @JvmField val Empty: Any = Composer.Empty }
