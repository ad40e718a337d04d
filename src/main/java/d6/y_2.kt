package d6

/** A flow's safe collector, as the context check (LambdaDispatcher2 kind 25) reads it: [f] the collecting context. */
interface y_2 {
    val f: B5.g_2
}
