/*
 * Loads a signed-in user's affiliate earnings, referral list and referral stats once, when the
 * view model is created, and publishes them as one EarningsUi through uiState. The init coroutine
 * first reads the stored access token; if there is none, it publishes a logged-out state and sends
 * no requests. Otherwise it starts three API calls at once, turns each outcome into an ApiResult,
 * awaits all three and writes a single combined state. Only this class can write the private
 * MutableStateFlow, and collectors get a read-only view.
 */
package affiliate.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.mapHttpError
import app.auth.storage.TokenStore
import app.network.ApiResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException
import top.valromex.donghova.features.affiliate.data.AffiliateApi
import top.valromex.donghova.features.affiliate.data.AffiliateWrap
import top.valromex.donghova.features.affiliate.data.ReferralsWrap
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

@HiltViewModel
class AffiliateViewModel @Inject constructor(
    private val api: AffiliateApi,
    private val storage: TokenStore
) : ViewModel() {

    /**
     * Holds EarningsUi's defaults until the init coroutine replaces them. Each path below assigns
     * it once: either the logged-out value or the combined result.
     */
    private val state = MutableStateFlow(EarningsUi())
    val uiState: StateFlow<EarningsUi> = state.asStateFlow()

    init {
        viewModelScope.launch {
            val token = storage.getToken("access_token")
            // Null and empty tokens both count as logged out. The return comes before any async is
            // started, so no request is sent without a token.
            if (token.isNullOrEmpty()) {
                // کاربر لاگین نیست → فقط پیام مناسب
                state.value = EarningsUi(loading = false, isLoggedIn = false)
                return@launch
            }

            // سه درخواست را موازی بفرست
            val meDef = async {
                // Every exception but cancellation, including Throwable, becomes a Failure here, so one failing
                // request never cancels the other two or the outer launch.
                try {
                    // All three blocks map outcomes the same way. HttpException goes through
                    // mapHttpError, IOException becomes NetworkError, and any other Throwable
                    // becomes UnknownError, with a fixed fallback text when e.message is null.
                    ApiResult.Success(api.me())
                } catch (e: HttpException) {
                    ApiResult.Failure(mapHttpError(e))
                } catch (e: IOException) {
                    ApiResult.Failure(ApiResult.NetworkError(e.message ?: "\u062e\u0637\u0627 \u062f\u0631 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0634\u0628\u06a9\u0647"))
                } catch (e: CancellationException) {
                    // This catch must stay above the Throwable catch, which would otherwise
                    // swallow it. Rethrowing lets cancellation of viewModelScope stop the request
                    // instead of ending up as an UnknownError result.
                    throw e
                } catch (e: Throwable) {
                    ApiResult.Failure(ApiResult.UnknownError(e.message ?: "\u062e\u0637\u0627\u06cc \u0646\u0627\u0645\u0634\u062e\u0635"))
                }
            }
            val refDef = async {
                try {
                    ApiResult.Success(api.referrals())
                } catch (e: HttpException) {
                    ApiResult.Failure(mapHttpError(e))
                } catch (e: IOException) {
                    ApiResult.Failure(ApiResult.NetworkError(e.message ?: "\u062e\u0637\u0627 \u062f\u0631 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0634\u0628\u06a9\u0647"))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    ApiResult.Failure(ApiResult.UnknownError(e.message ?: "\u062e\u0637\u0627\u06cc \u0646\u0627\u0645\u0634\u062e\u0635"))
                }
            }
            val statsDef = async {
                try {
                    ApiResult.Success(api.referralStats())
                } catch (e: HttpException) {
                    ApiResult.Failure(mapHttpError(e))
                } catch (e: IOException) {
                    ApiResult.Failure(ApiResult.NetworkError(e.message ?: "\u062e\u0637\u0627 \u062f\u0631 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0634\u0628\u06a9\u0647"))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    ApiResult.Failure(ApiResult.UnknownError(e.message ?: "\u062e\u0637\u0627\u06cc \u0646\u0627\u0645\u0634\u062e\u0635"))
                }
            }

            // All three requests are already running before the first await, so the total wait is
            // about that of the slowest call, and the await order does not change when they
            // finish.
            val meRes = meDef.await()
            // A Failure, or a Success whose data is not an AffiliateWrap, gives null here. The
            // error held inside a Failure is not passed on to the UI state.
            val affiliateWrap = (meRes as? ApiResult.Success)?.data as? AffiliateWrap

            val refRes = refDef.await()
            val referralsWrap = (refRes as? ApiResult.Success)?.data as? ReferralsWrap

            val statsRes = statsDef.await()
            val statsWrap = (statsRes as? ApiResult.Success)?.data as? top.valromex.donghova.features.affiliate.data.ReferralStatsWrap

            // isLoggedIn is true here even if all three calls failed. In that case the UI gets
            // null me and referralStats and an empty referral list, with no error value.
            state.value = EarningsUi(
                loading = false,
                isLoggedIn = true,
                // جزئیات درآمد (اگر Failure شود، nullable می‌ماند)
                me = affiliateWrap?.data,
                // لیست ارجاع‌ها (در صورت Failure، فهرست خالی)
                referrals = referralsWrap?.data.orEmpty(),
                // آمار ارجاع‌ها
                referralStats = statsWrap?.data
            )
        }
    }
}
