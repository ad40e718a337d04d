package app.restore

import host.StateRegistry

/** What SavedStateRestarter registers: a provider of androidx.savedstate's registry. */
typealias StateProvider = androidx.savedstate.SavedStateRegistry.SavedStateProvider

/** Registers [provider] under [key], as SavedStateRestarter calls it. */
fun StateRegistry.registerProvider(key: String, provider: StateProvider) = registerSavedStateProvider(key, provider)
