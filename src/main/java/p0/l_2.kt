package p0

/** A saver scope as listSaver's save step (LambdaDispatcher2 kind 28) asks it: [b] is whether a value can be saved. */
fun interface l_2 {
    fun b(value: Any): Boolean
}
