/*
 * Loads the blog post list page by page, and single posts, from BlogApi and publishes them through
 * state flows. Construction fetches the first page; loadMore passes the current snapshot to
 * LoadMoreAction, and loadDetail passes a slug to LoadDetailAction. Both actions write back into
 * this model's mutable flows and call its api. Failures leave default or earlier values in place
 * instead of exposing an error.
 */
package app.blog.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.ApiResult
import app.auth.mapHttpError
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException
import top.valromex.donghova.features.blog.data.BlogApi
import top.valromex.donghova.features.blog.data.BlogPostDto
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

@HiltViewModel
class BlogViewModel @Inject constructor(val api: BlogApi) : ViewModel() {
    private var loadJob: Job? = null

    /**
     * Starts at page 1 of 1 with no items, so loadMore returns at once until a load reports more
     * pages.
     */
    val uiState: MutableStateFlow<BlogUi> = MutableStateFlow(BlogUi(
        loading = false, 
        loadingMore = false, 
        items = listOf(), 
        page = 1, 
        totalPages = 1
    ))

    val uiStateFlow: StateFlow<BlogUi> = uiState.asStateFlow()

    val detailState: MutableStateFlow<BlogPostDto?> = MutableStateFlow<BlogPostDto?>(null)

    val detailStateFlow: StateFlow<BlogPostDto?> = detailState.asStateFlow()

    init {
        viewModelScope.launch {
            loadJob?.cancel()
            // Marks the list as loading and resets the page before the request, so the UI can show
            // its loading state.
            uiState.value = uiState.value.copy(loading = true, loadingMore = false, page = 1)
            // Every exception type but cancellation is turned into a Failure rather than escaping the coroutine.
            val result = try {
                // Requests page 1 with 12 posts per page, the same size LoadMoreAction uses.
                ApiResult.Success(api.list(
                    1,
                    12
                ))
            } catch (e: HttpException) {
                ApiResult.Failure(error = mapHttpError(e))
            } catch (e: IOException) {
                ApiResult.Failure(error = ApiResult.NetworkError(message = e.message ?: "خطا در اتصال به شبکه"))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                ApiResult.Failure(error = ApiResult.UnknownError(message = e.message ?: "خطای نامشخص"))
            }
            // On failure listDto is null, so items become empty and page and totalPages fall back
            // to 1. For example, a network error leaves an empty list that loadMore will not page
            // past.
            val listDto = (result as? ApiResult.Success)?.data
            uiState.value = uiState.value.copy(
                loading = false, 
                items = (listDto?.data ?: listOf()), 
                page = (listDto?.meta?.page ?: 1), 
                totalPages = (listDto?.meta?.totalPages ?: 1)
            )
        }
    }

    /** Appends the next page, unless one is already loading or the last page is shown. */
    fun loadMore() {
        val current = uiState.value
        if (current.loadingMore || current.page >= current.totalPages) return
        // Hands over the snapshot read above, so the next page number comes from the state seen
        // when loadMore was called.
        viewModelScope.launch { LoadMoreAction(this@BlogViewModel, current)() }
    }

    fun loadDetail(slug: String) {
        // Each call launches on its own, so the last successful response to arrive decides which
        // post detailState holds.
        viewModelScope.launch { LoadDetailAction(this@BlogViewModel, slug)() }
    }

    companion object
}
