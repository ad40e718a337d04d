package host

/** The saved-state registry that SavedStateOwner exposes: androidx.savedstate's SavedStateRegistry. */
typealias StateRegistry = androidx.savedstate.SavedStateRegistry
