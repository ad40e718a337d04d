package app.compose

import androidx.compose.runtime.Composer

/** Composer.Empty, the marker of a slot not yet remembered, under the name the wallet's loading overlay reads. */
object ComposerDefaults {
    @JvmField val Empty: Any = Composer.Empty
}
