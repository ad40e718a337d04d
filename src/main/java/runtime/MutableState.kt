package runtime

/** Compose runtime's MutableState, holding a value of any type. */
typealias MutableState = androidx.compose.runtime.MutableState<Any?>
