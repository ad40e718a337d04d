/*
 * Waits 350 ms, then reloads; cancelling during the wait skips the reload.
 */
package anime.browse

import kotlinx.coroutines.delay

class SearchDebouncer(private val viewModel: AnimeViewModel) {

    suspend fun debounce() {
        delay(350)
        viewModel.refresh()

    }
}
