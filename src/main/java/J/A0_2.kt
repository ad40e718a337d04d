package J

/** A callback that takes a packed Offset, as LambdaDispatcher2 kind 4 calls it. */
fun interface A0_2 {
    fun e(offset: Long)
}
