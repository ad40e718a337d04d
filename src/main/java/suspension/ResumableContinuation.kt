package suspension

/** A suspended call waiting for its result. */
fun interface ResumableContinuation {
    fun resumeWith(result: Any?)
}
