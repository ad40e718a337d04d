package saveable

/** Keeps the saved state of each keyed child. */
typealias StateHolder = androidx.compose.runtime.saveable.SaveableStateHolder
