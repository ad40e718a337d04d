/*
 * Builds the profile screen's initial state. It checks for a stored access token, fetches the
 * user, then fetches the subscription summary. From these it works out whether the user counts as
 * subscribed and how many days remain. Each path ends by replacing uiState wholesale, so fields
 * not set here fall back to ProfileUiState defaults.
 */
package top.valromex.donghova.features.profile.presentation

import java.time.OffsetDateTime
import app.auth.mapHttpError
import app.network.ApiError
import app.network.ApiResult
import app.session.hasSubscription
import kotlin.coroutines.cancellation.CancellationException

class SubscriptionLoader(
    private val viewModel: ProfileViewModel3
) {
    suspend fun load() {
        val token = viewModel.storage.getToken("access_token")
        // With no token (null or empty), the state becomes logged out and no network call is made.
        if (token.isNullOrEmpty()) {
            viewModel.uiState.value = ProfileUiState(isLoggedIn = false, loading = false, user = null)
            return
        }

        // A failed profile fetch leaves the user null but still reports logged in.
        val me = viewModel.repo.fetchMe().let { if (it is ApiResult.Success) it.value else null }

        val subscriptionResult: ApiResult<top.valromex.donghova.features.credit.data.SubscriptionSummaryDto?> = try {
            ApiResult.Success(viewModel.credit.subscription())
        } catch (err: retrofit2.HttpException) {
            ApiResult.Failure(mapHttpError(err))
        } catch (err: java.io.IOException) {
            ApiResult.Failure(ApiError.NetworkError(err.message ?: "خطا در اتصال به شبکه"))
        } catch (err: CancellationException) {
            throw err
        } catch (err: Throwable) {
            ApiResult.Failure(ApiError.UnknownError(err.message ?: "خطای نامشخص"))
        }
        val subscriptionDto = when (subscriptionResult) {
            is ApiResult.Success -> subscriptionResult.value
            else -> null
        }
        val subscription = subscriptionDto?.data
        // The explicit active flag wins. Otherwise a case-insensitive "active" status counts, e.g.
        // "ACTIVE" → true. With neither field present, any non-null subscription counts as active.
        val isActive = subscription?.active
            ?: subscription?.status?.equals("active", ignoreCase = true)
            ?: (subscription != null)

        // The day count is truncated toward zero: an expiry 36 hours away gives 1. A past expiry
        // or an unparsable date gives null.
        val remainingDays = subscription?.expiresAt?.let {
            runCatching {
                val expires = OffsetDateTime.parse(it).toInstant()
                val days = java.time.Duration.between(java.time.Instant.now(), expires).toDays()
                days.takeIf { d -> d >= 0 }?.toInt()
            }.getOrNull()
        }

        // An active subscription only counts when it has a parsable, non-negative expiry.
        val resolvedActive = isActive && remainingDays != null
        // The signed-in account's own flag also counts as subscribed.
        val userHasSubscription = viewModel.auth.currentUser.value?.hasSubscription() == true
        val isSubscribed = resolvedActive || userHasSubscription

        viewModel.uiState.value = ProfileUiState(
            user = me,
            loading = false,
            isLoggedIn = true,
            hasSubscription = isSubscribed,
            subRemainingDays = remainingDays
        )
    }
}
