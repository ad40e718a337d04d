/*
 * Fetches the credit balance and, for users without a subscription, shows its formatted value as
 * the credit badge in the player state. Errors become failures that are ignored, so the badge
 * stays unchanged.
 */
package player.ui

import app.auth.mapHttpError
import app.network.ApiResult
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

class FetchCreditBalanceCoroutine(private val viewModel: PlayerViewModel) {

    suspend fun run() {
        val result = try {
            ApiResult.Success(viewModel.api.creditBalance())
        } catch (e: HttpException) {
            ApiResult.Failure(mapHttpError(e))
        } catch (e: IOException) {
            ApiResult.Failure(ApiResult.NetworkError(e.message ?: "خطا در اتصال به شبکه"))
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of ending up as an unknown
            // error.
            throw e
        } catch (e: Throwable) {
            ApiResult.Failure(ApiResult.UnknownError(e.message ?: "خطای نامشخص"))
        }
        if (result is ApiResult.Success) {
            // A null body or data leaves the state as it is.
            result.value?.data?.let { balance ->
                if (!balance.subscription) {
                    viewModel.uiState.value =
                        viewModel.uiState.value.copy(creditBadge = balance.formattedBalance)
                }
            }
        }
    }
}
