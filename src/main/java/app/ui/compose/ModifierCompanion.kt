package app.ui.compose

import androidx.compose.ui.Modifier

/** The empty Modifier (Modifier.Companion) under the subscription screen's name. */
class ModifierCompanion private constructor() {
    companion object {
        @JvmField
        val INSTANCE: Modifier = Modifier
    }
}
