/*
 * Fetches the page after the one in the snapshot it was given and appends that page's new posts to
 * the view model's list state. loadingMore is set before the request and cleared after it, in both
 * success and failure. Errors are caught and mapped to ApiResult failures; cancellation is
 * rethrown.
 */
package app.blog.ui

import app.network.ApiResult
import app.auth.mapHttpError
import retrofit2.HttpException
import top.valromex.donghova.features.blog.data.BlogPostDto
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

class LoadMoreAction(
    private val viewModel: BlogViewModel,
    private val initialState: BlogUi
) : suspend () -> Unit {
    override suspend fun invoke() {
        val uiState = viewModel.uiState
        uiState.value = uiState.value.copy(loadingMore = true)
        // Based on the snapshot, not the live state: a snapshot at page 2 requests page 3.
        val nextPage = initialState.page + 1
        val result = try {
            ApiResult.Success(viewModel.api.list(
                    nextPage,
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
        // When the response has no meta, page still advances to nextPage and totalPages stays the
        // same. For example, page 2 of 5 becomes 3 of 5.
        val listDto = (result as? ApiResult.Success)?.data
        val value = uiState.value
        // State is read again after the request, and posts whose id is already listed are dropped.
        // For example, existing ids 1 and 2 with a response of 2 and 3 append only 3. A failure
        // appends nothing.
        val items = value.items + (listDto?.data?.filter { post ->
                    post.id !in (value.items.map { it.id }.toHashSet())
                } ?: emptyList<BlogPostDto>())
        // On failure page and totalPages keep their old values.
        uiState.value = value.copy(
            loadingMore = false, 
            items = items, 
            page = (listDto?.meta?.page ?: if (listDto != null) nextPage else value.page), 
            totalPages = (listDto?.meta?.totalPages ?: value.totalPages)
        )
    }
}
