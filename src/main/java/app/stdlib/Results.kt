package app.stdlib

/** Result checks of the lowered coroutines. */
object Results {
    /** Throws the exception a SuspendBlock was resumed with. */
    @JvmStatic
    fun throwOnFailure(o: Any?) {
        if (o is Throwable) throw o
    }
}
