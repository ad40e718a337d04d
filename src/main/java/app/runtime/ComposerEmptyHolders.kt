package app.runtime

import androidx.compose.runtime.Composer

// Composer.Empty, the value rememberedValue() gives for an empty slot, under the names callers read.
object ComposerEmpty { @JvmField val Empty: Any = Composer.Empty }

object ComposerDefaults { @JvmField val empty: Any = Composer.Empty }

object ComposerConstants { @JvmField val Empty: Any = Composer.Empty }
