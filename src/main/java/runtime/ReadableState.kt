package runtime

/** A state that PendingItem reads: Compose runtime's State. */
typealias ReadableState<T> = androidx.compose.runtime.State<T>
