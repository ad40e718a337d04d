package app.runtime

typealias ValueState<T> = androidx.compose.runtime.State<T>
