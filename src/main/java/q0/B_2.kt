package q0

/** A snapshot state object as the apply observers (LambdaDispatcher2) ask it: [s] is whether a reader of that kind read it. */
fun interface B_2 {
    fun s(readerKind: Int): Boolean
}
