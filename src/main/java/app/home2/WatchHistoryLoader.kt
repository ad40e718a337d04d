package app.home2

import app.auth.mapHttpError
import app.network.ApiResult
import app.network.Failure
import app.network.NetworkError
import app.network.Success
import app.network.UnknownError
import retrofit2.HttpException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import top.valromex.donghova.features.favorites.data.WatchHistoryDto
import top.valromex.donghova.features.favorites.data.WatchHistoryItemDto

/**
 * Fetch the user's watch history. Filters out completed entries and items
 * with no progress, then takes the last 12.
 */
suspend fun WatchHistoryLoader(viewModel: HomeViewModel): List<WatchHistoryItemDto> {
    val result: ApiResult<WatchHistoryDto?> = try {
        Success(viewModel.favorites.watchHistory())
    } catch (e: HttpException) {
        Failure(mapHttpError(e))
    } catch (e: IOException) {
        Failure(NetworkError(e.message ?: "خطا در اتصال به شبکه"))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Failure(UnknownError(e.message ?: "خطای نامشخص"))
    }
    // A failed call or null payload becomes an empty list, so the error never reaches callers.
    val history = (result as? Success)?.data?.data ?: emptyList()

    // Filter: only items with meaningful progress (not completed, progress > 0).
    // Take up to 12.
    return history
        .filter { item ->
            val isCompleted = item.completed ?: false
            // A null completed flag counts as not completed. Null or zero progress drops the item.
            val hasProgress = (item.progressSeconds ?: 0L) > 0L
            !isCompleted && hasProgress
        }
        .takeLast(12)
}
