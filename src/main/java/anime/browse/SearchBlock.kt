package anime.browse

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The search that a query edit starts: the debounced refresh of [viewModel]. */
class SearchBlock(val viewModel: AnimeViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SearchDebouncer(viewModel).debounce()
    }
}
