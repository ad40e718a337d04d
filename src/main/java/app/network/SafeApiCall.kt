/*
 * Wraps a suspending call's value in Success and turns a thrown error into a Failure of the
 * matching kind.
 */
package app.network

import app.auth.mapHttpError
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

/** Runs a server call and turns HTTP, network and other errors into a failure result. */
suspend fun <T> safeApiCall(block: suspend () -> T): ApiResult<T> =
    try {
        ApiResult.Success(block())
    } catch (e: HttpException) {
        // HTTP status failures are classified by mapHttpError.
        ApiResult.Failure(mapHttpError(e))
    } catch (e: IOException) {
        // An I/O failure becomes a NetworkError with the exception's message, or a fixed fallback
        // when that message is null.
        ApiResult.Failure(NetworkError(e.message ?: "\u062e\u0637\u0627 \u062f\u0631 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0634\u0628\u06a9\u0647"))
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine still stops; without this, the Throwable
        // branch below would swallow it.
        throw e
    } catch (e: Throwable) {
        // Any other error becomes an UnknownError, with its own fixed fallback message.
        ApiResult.Failure(UnknownError(e.message ?: "\u062e\u0637\u0627\u06cc \u0646\u0627\u0645\u0634\u062e\u0635"))
    }
