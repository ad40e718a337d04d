/*
 * Fetches the credit balance and then the subscription summary from the view model's credit
 * service, one call after the other. Each outcome is wrapped as an ApiResult, and the two results
 * are folded into a Triple for the Home screen. Cancellation is rethrown. Any other failure
 * becomes a Failure, which the fold reads as zero seconds, no subscription and no day count.
 */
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
import top.valromex.donghova.features.credit.data.CreditBalanceDto
import top.valromex.donghova.features.credit.data.SubscriptionSummaryDto

/**
 * Fetch the user's credit balance + subscription status as
 * (balance seconds, has subscription, remaining days). Failed calls count as
 * no credit and no subscription.
 */
suspend fun CreditStatusLoader(viewModel: HomeViewModel): Triple<Long, Boolean, Int?> {
    val balance: ApiResult<CreditBalanceDto?> = try {
        Success(viewModel.credit.balance())
    } catch (e: HttpException) {
        Failure(mapHttpError(e))
    } catch (e: IOException) {
        Failure(NetworkError(e.message ?: "خطا در اتصال به شبکه"))
    } catch (e: CancellationException) {
        // This catch sits before the Throwable catch-all so that cancelling the calling coroutine
        // is not swallowed and reported as an unknown error.
        throw e
    } catch (e: Throwable) {
        Failure(UnknownError(e.message ?: "خطای نامشخص"))
    }
    val sub: ApiResult<SubscriptionSummaryDto?> = try {
        Success(viewModel.credit.subscription())
    } catch (e: HttpException) {
        Failure(mapHttpError(e))
    } catch (e: IOException) {
        Failure(NetworkError(e.message ?: "خطا در اتصال به شبکه"))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Failure(UnknownError(e.message ?: "خطای نامشخص"))
    }
    return Triple(
        first = (balance as? Success)?.data?.let {
            // The nested balanceSeconds takes priority over the flat field. If the call succeeded
            // but both fields are null, the balance is 0.
            it.data?.balanceSeconds ?: it.balanceSecondsFlat ?: 0L
        } ?: 0L,
        second = (sub as? Success)?.data?.let {
            val inner = it.data
            // Subscription data without active flag or status counts as subscribed.
            inner?.active ?: inner?.status?.equals("active", ignoreCase = true) ?: (inner != null)
        } ?: false,
        third = (sub as? Success)?.data?.data?.expiresAt?.let { ts ->
            kotlin.runCatching {
                val expires = java.time.OffsetDateTime.parse(ts).toInstant()
                // toDays truncates, so an expiry 36 hours ahead gives 1. A past expiry gives null,
                // and a timestamp that fails to parse also gives null through runCatching.
                val diff = java.time.Duration.between(java.time.Instant.now(), expires).toDays()
                if (diff >= 0) diff.toInt() else null
            }.getOrNull()
        },
    )
}
