package runtime

/** A state that callbacks read and write: Compose runtime's MutableState. */
typealias ValueState = androidx.compose.runtime.MutableState<Any?>
