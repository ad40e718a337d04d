package b6

/** A channel as snapshotFlow's apply observer (LambdaDispatcher2 kind 22) sends to it: [i] is trySend. */
fun interface g_2 {
    fun i(element: Any?)
}
