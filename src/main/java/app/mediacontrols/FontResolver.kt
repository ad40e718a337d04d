package app.mediacontrols

/** A font to load: what CollectCoroutine and LoadCoroutine hand to their [FontResolver]. */
interface FontRequest

/** Loads a [FontRequest]. */
fun interface FontRequestLoader {
    suspend fun load(request: FontRequest): Any?
}

/** Resolves a [FontRequest] itself, or loads it through its [loader]. */
interface FontResolver {
    val loader: FontRequestLoader

    fun resolve(request: FontRequest): Any?
}
