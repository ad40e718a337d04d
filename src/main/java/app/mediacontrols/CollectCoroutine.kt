package app.mediacontrols

import kotlinx.coroutines.CoroutineScope

/** Suspend block that loads [state] with the loader of [owner]. */
class CollectCoroutine(
    val owner: FontResolver,
    val state: FontRequest
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Goes straight to owner.loader. The scope parameter is not used.
        return owner.loader.load(state)
    }
}
