package runtime

/** A float state: Compose runtime's MutableFloatState. */
typealias FloatState = androidx.compose.runtime.MutableFloatState
