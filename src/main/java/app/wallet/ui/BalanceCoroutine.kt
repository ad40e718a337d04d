package app.wallet.ui

import app.auth.mapHttpError
import app.network.Failure
import app.network.NetworkError
import app.network.Success
import app.network.UnknownError
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

/**
 * Every exception from the balance call except cancellation becomes a Failure: HTTP status
 * errors, IO errors, then anything else.
 */
suspend fun balanceCoroutine(state: WalletViewModel) = try {
    Success(state.api.balance())
} catch (e: HttpException) {
    Failure(mapHttpError(e))
} catch (e: IOException) {
    Failure(NetworkError(e.message ?: "خطا در اتصال به شبکه"))
} catch (e: CancellationException) {
    throw e
} catch (e: Throwable) {
    Failure(UnknownError(e.message ?: "خطای نامشخص"))
}
