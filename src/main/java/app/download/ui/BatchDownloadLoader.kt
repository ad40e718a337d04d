/*
 * Fetches one page of batch download items for a source and hands the result to a four-argument
 * callback: the item list, a locked count, a logged-in flag and an error message. The loader is
 * built per request and run by invoking it; the extension function at the end builds it and calls
 * it in one step.
 */
package app.download.ui

import app.auth.mapHttpError
import app.network.ApiResult
import app.network.Failure
import app.network.NetworkError
import app.network.Success
import app.network.UnknownError
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException
import top.valromex.donghova.features.player.data.BatchDownloadItemDto
import top.valromex.donghova.features.player.data.BatchDownloadResponseDto

class BatchDownloadLoader(
    private val callback: (List<BatchDownloadItemDto>?, Int, Boolean, String?) -> Unit,
    private val viewModel: WatchViewModel,
    private val sourceId: String,
    private val startIndex: Int?,
    private val pageSize: Int?,
    private val filter: String?
) {
    suspend operator fun invoke() {
        // Every thrown error except cancellation becomes a Failure, so callback runs once per completed call.
        val result: ApiResult<BatchDownloadResponseDto> = try {
            Success(viewModel.playerApi.batchDownload(sourceId, startIndex, pageSize, filter))
        } catch (e: HttpException) {
            Failure(mapHttpError(e))
        } catch (e: IOException) {
            Failure(NetworkError(e.message ?: "خطا در اتصال به شبکه"))
        } catch (e: CancellationException) {
            // Rethrown so that a cancelled coroutine stops, instead of falling into the Throwable
            // branch and reporting an error.
            throw e
        } catch (e: Throwable) {
            Failure(UnknownError(e.message ?: "خطای نامشخص"))
        }

        when (result) {
            is Success -> {
                val response = result.value
                // When meta is missing, the callback gets zero locked items and not logged in; the
                // error slot is null on success.
                callback.invoke(response.data, response.meta?.lockedCount ?: 0, response.meta?.loggedIn ?: false, null)
            }
            is Failure -> {
                // A failure always sends a null list, zero and false, so the message is the only
                // useful value.
                callback.invoke(null, 0, false, result.error.message)
            }
        }
    }
}

/** The download links of the season [seasonId], episodes [from] to [to] in [quality], handed to [callback]. */
suspend fun WatchViewModel.loadDownloadLinks(
    callback: (List<BatchDownloadItemDto>?, Int, Boolean, String?) -> Unit,
    seasonId: String,
    from: Int?,
    to: Int?,
    quality: String?,
) = BatchDownloadLoader(callback, this, seasonId, from, to, quality)()
