package B5

/**
 * A coroutine context as the flow's context check (LambdaDispatcher2 kind 25) reads it: [d0] gives the
 * element under a key.
 */
interface g_2 {
    fun d0(key: Any?): a_2?

    /** An element of the context, under its [key]. */
    interface a_2 {
        val key: Any?
    }
}
