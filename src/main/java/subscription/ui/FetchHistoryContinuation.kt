/*
 * Calls the history endpoint and always returns a result value: Success with the response, or
 * Failure with a mapped HTTP error, a network error or an unknown error.
 */
package subscription.ui

import app.auth.mapHttpError
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import app.network.Failure
import app.network.NetworkError
import app.network.Success
import app.network.UnknownError
import retrofit2.HttpException

internal suspend fun fetchHistory(repository: SubscriptionViewModel): Any {
  return try {
    Success(repository.api.history())
  } catch (e: HttpException) {
    Failure(e.mapHttpError())
  } catch (e: IOException) {
    Failure(
      NetworkError(
        e.message ?: "خطا در اتصال به شبکه"
      )
    )
  } catch (e: CancellationException) {
    // Rethrown before the Throwable catch, so coroutine cancellation still propagates instead of
    // turning into a Failure.
    throw e
  } catch (e: Throwable) {
    Failure(
      UnknownError(
        e.message ?: "خطای نامشخص"
      )
    )
  }
}
