package app.dispatch

/** A function from C.o_2 to C.c_2, as LambdaDispatcher2 kind 1 calls it. */
fun interface H_2 {
    fun invoke(value: C.o_2): Any?
}
