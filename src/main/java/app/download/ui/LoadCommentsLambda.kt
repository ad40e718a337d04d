package app.download.ui

import app.network.ApiResult
import app.auth.mapHttpError
import retrofit2.HttpException
import top.valromex.donghova.features.comments.data.CommentsResponse
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

// Load comments; any failure leaves an empty list.
private class LoadCommentsLambda(
    private val viewModel: WatchViewModel,
    private val animeId: String,
) {
    suspend operator fun invoke() {
        // The loading flag is set before the request. Failures are caught below and cancellation
        // clears it before rethrowing, so it is always cleared.
        viewModel.uiState.value = viewModel.uiState.value.copy(
            loadingComments = true,
        )
        val result: ApiResult<CommentsResponse> = try {
            ApiResult.Success(viewModel.commentsApi.animeComments(animeId, 30))
        } catch (e: HttpException) {
            ApiResult.Failure(mapHttpError(e))
        } catch (e: IOException) {
            ApiResult.Failure(ApiResult.NetworkError(e.message ?: "خطا در اتصال به شبکه"))
        } catch (e: CancellationException) {
            viewModel.uiState.value = viewModel.uiState.value.copy(loadingComments = false)
            throw e
        } catch (e: Throwable) {
            ApiResult.Failure(ApiResult.UnknownError(e.message ?: "خطای نامشخص"))
        }
        // A failure or a missing body gives an empty list, which replaces any comments shown
        // earlier.
        val items = when (result) {
            is ApiResult.Success -> result.data?.data?.items ?: emptyList()
            else -> emptyList()
        }
        viewModel.uiState.value = viewModel.uiState.value.copy(
            comments = items, loadingComments = false,
        )
    }
}

/** Loads the comments of the anime [animeId] into the detail state. */
suspend fun loadComments(viewModel: WatchViewModel, animeId: String) = LoadCommentsLambda(viewModel, animeId)()
