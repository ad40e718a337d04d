package app.restore

import host.StateRegistry
import androidx.savedstate.SavedStateRegistry

/** Registers [provider] under [key], as SavedStateRestarter calls it. */
fun StateRegistry.registerProvider(key: String, provider: SavedStateRegistry.SavedStateProvider) = registerSavedStateProvider(key, provider)
