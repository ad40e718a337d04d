package anime.browse

import app.anime.repository.AnimeRepository
import app.network.ApiResult
import top.valromex.donghova.features.anime.data.AnimeListDto
import app.anime.model.AnimeMapper

class PageLoader(private val viewModel: AnimeViewModel, private val request: BrowseUi) {

    suspend fun load() {
        viewModel.uiState.value = viewModel.uiState.value.copy(loadingMore = true)
        // Based on the snapshot passed in, not the live state, which may have moved on.
        val nextPage = request.page + 1
        val r = viewModel.repo.searchAnime(
            request.query,
            request.type,
            request.status,
            request.genre,
            nextPage,
            PAGE_SIZE
        )
        val d = (r as? ApiResult.Success)?.data as? AnimeListDto
        val newItems = d?.data?.map { AnimeMapper.toSummary(it) }.orEmpty()
        // Reread after the suspending call so filter changes made meanwhile are detected.
        val currentUiState = viewModel.uiState.value
        val stillSameQuery =
          currentUiState.query == request.query && currentUiState.type == request.type &&
                currentUiState.status == request.status && currentUiState.genre == request.genre
            // Filters changed while loading, so this page is dropped and only the flag cleared.
            if (!stillSameQuery) {
                viewModel.uiState.value = viewModel.uiState.value.copy(loadingMore = false)

            } else {
                // Pages can overlap when results shift, so ids already shown are skipped.
                val seen = currentUiState.items.map { it.id }.toHashSet()
                val appended = newItems.filter { it.id !in seen }
                viewModel.uiState.value = currentUiState.copy(
                    loadingMore = false,
                    items = currentUiState.items + appended,
                    page = d?.meta?.page ?: nextPage,
                    totalPages = d?.meta?.totalPages ?: currentUiState.totalPages,
                    total = d?.meta?.total ?: currentUiState.total
                )
            }
    }
}
