package x

/** A drag's scroll logic as J.D_2 kind 13 feeds it: [d] the delta as an offset, [g] back, [h] reversed if needed. */
interface u1_2 {
    fun d(delta: Float): Float

    fun g(offset: Float): Float

    fun h(offset: Float): Float
}
