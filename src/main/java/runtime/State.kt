package runtime

/** Compose runtime's State, read as a value of any type. */
typealias State = androidx.compose.runtime.State<Any?>
