package state

/** A state whose value is read: Compose's State. */
typealias ValueState = androidx.compose.runtime.State<*>
