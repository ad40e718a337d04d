package runtime

import androidx.compose.runtime.Composer

/** Composer.Empty, the marker of a slot that holds nothing yet. */
object ComposerEmpty { @JvmField val value: Any = Composer.Empty }
