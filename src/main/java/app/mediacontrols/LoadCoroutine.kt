package app.mediacontrols

/** Suspend block that resolves [state] through [owner]. */
class LoadCoroutine(
    val owner: FontResolver,
    val state: FontRequest
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // Returns whatever owner.resolve returns for the request.
        return owner.resolve(state)
    }
}
