package app.dispatch

/** Compose's MutableState, under the name the press handlers import. */
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
