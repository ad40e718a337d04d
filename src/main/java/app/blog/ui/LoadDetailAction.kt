/*
 * Fetches one post for the id string it is given and stores it in the view model's detailState. It
 * is a suspend lambda, so loadDetail can launch it directly. HTTP, I/O and other errors become
 * ApiResult failures, and cancellation is rethrown.
 */
package app.blog.ui

import app.network.ApiResult
import app.auth.mapHttpError
import retrofit2.HttpException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

class LoadDetailAction(
    private val viewModel: BlogViewModel,
    private val postId: String
) : suspend () -> Unit {
    override suspend fun invoke() {
        val detailState = viewModel.detailState
        val result = try {
            ApiResult.Success(viewModel.api.detail(postId))
        } catch (e: HttpException) {
            ApiResult.Failure(error = mapHttpError(e))
        } catch (e: IOException) {
            ApiResult.Failure(error = ApiResult.NetworkError(message = e.message ?: "خطا در اتصال به شبکه"))
        } catch (e: CancellationException) {
            // Rethrown before the Throwable catch, so a cancelled viewModelScope stops the work
            // instead of being recorded as a failure.
            throw e
        } catch (e: Throwable) {
            ApiResult.Failure(error = ApiResult.UnknownError(message = e.message ?: "خطای نامشخص"))
        }
        // A failure keeps a previously shown post; the mapped error is not surfaced here.
        (result as? ApiResult.Success)?.let { detailState.value = it.data }
    }
}
