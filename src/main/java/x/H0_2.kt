package x

/** A scroll scope as J.D_2 kind 13 scrolls it: [a] scrolls by an offset and returns what it consumed. */
fun interface H0_2 {
    fun a(offset: Float): Float
}
