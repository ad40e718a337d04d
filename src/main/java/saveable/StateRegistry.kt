package saveable

/** The registry that saves and restores state. */
typealias StateRegistry = androidx.compose.runtime.saveable.SaveableStateRegistry
