/*
 * Holds the browse screen's state in one StateFlow and loads anime pages from the repository.
 * Construction fetches genres and page 1. Query, type and paging calls then update the state and
 * start loads, and refresh cancels any load or page append still running.
 */
package anime.browse

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.anime.repository.AnimeRepository
import app.network.ApiResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import top.valromex.donghova.features.anime.data.AnimeListDto
import app.anime.model.AnimeMapper

const val PAGE_SIZE = 30

@HiltViewModel
class AnimeViewModel @Inject constructor(
    internal val repo: AnimeRepository
) : ViewModel() {

    internal val uiState = MutableStateFlow(BrowseUi())
    val uiStateFlow = uiState.asStateFlow()

    internal var refreshJob: Job? = null
    internal var searchJob: Job? = null
    private var loadJob: Job? = null

    init {
        viewModelScope.launch {
            val r = repo.fetchGenres()
            // A failed genre fetch leaves the genre list empty.
            uiState.value = uiState.value.copy(
                genres = (r as? ApiResult.Success)?.data.orEmpty()
            )
        }
        refresh()
    }

    fun refresh(): Job {
        loadJob?.cancel()
        return viewModelScope.launch {
            searchJob?.cancel()
            uiState.value = uiState.value.copy(loading = true, loadingMore = false, page = 1)
            val s = uiState.value
            val r = repo.searchAnime(s.query, s.type, s.status, s.genre, 1, PAGE_SIZE)
            // If a newer refresh cancelled this one during the request, it stops here so stale
            // results are not written.
            ensureActive()
            // A failed result gives an empty list, and missing meta gives page 1, totalPages 1 and
            // a total equal to the item count.
            val d = (r as? ApiResult.Success)?.data as? AnimeListDto
            val items = d?.data?.map { AnimeMapper.toSummary(it) }.orEmpty()
            uiState.value = uiState.value.copy(
                loading = false,
                items = items,
                page = d?.meta?.page ?: 1,
                totalPages = d?.meta?.totalPages ?: 1,
                total = d?.meta?.total ?: items.size
            )
        }.also { loadJob = it }
    }

    /** A new query reloads the first page 350 ms after the last keystroke. */
    fun onQuery(query: String) {
        uiState.value = uiState.value.copy(query = query)
        refreshJob?.cancel()
        // Cancelling the old job during its delay restarts the wait, so only the last keystroke
        // reloads.
        refreshJob = viewModelScope.launch { SearchDebouncer(this@AnimeViewModel).debounce() }
    }

    /** A type chip reloads the first page for that type ("" for all). */
    fun setType(type: String) {
        uiState.value = uiState.value.copy(type = type)
        refresh()
    }

    /** Appends the next page, unless a load runs or the last page is shown. */
    fun loadMore() {
        val s = uiState.value
        // For example, page 3 of totalPages 3 returns without loading.
        if (s.loading || s.loadingMore || s.page >= s.totalPages) return
        // This job is stored in searchJob, which is the job refresh cancels.
        searchJob = viewModelScope.launch { PageLoader(this@AnimeViewModel, s).load() }
    }
}
