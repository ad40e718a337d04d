package O0

/** A pointer change as the drag callback (LambdaDispatcher2 kind 19) handles it: [a] consumes it. */
fun interface z_2 {
    fun a()
}
