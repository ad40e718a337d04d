/*
 * Loads the coins screen by calling three endpoints of the injected API in turn and publishing one
 * combined state through a read-only StateFlow. Each call's outcome becomes an ApiResult, so one
 * failing request never stops the others. Whatever data arrived is kept in the final state.
 */
package app.coins.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.mapHttpError
import app.network.ApiResult
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException
import top.valromex.donghova.features.coins.data.CoinsApi
import top.valromex.donghova.features.coins.data.CoinsBalanceWrap
import top.valromex.donghova.features.coins.data.ReferralCodeWrap
import top.valromex.donghova.features.coins.data.ReferralStatsWrap

@HiltViewModel
class CoinsViewModel @Inject constructor(
    private val api: CoinsApi,
) : ViewModel() {
    /**
     * Starts in the loading state so the screen shows progress before the first load, started from
     * init, finishes.
     */
    private val _uiState = MutableStateFlow(
        CoinsUiState(isLoading = true, coins = null, referral = null, referralCode = "", errorMessage = null)
    )
    val uiState: StateFlow<CoinsUiState> = _uiState.asStateFlow()

    init { load() }

    /**
     * Runs in viewModelScope, so the work is cancelled when the view model is cleared; the
     * requests run one after another, not in parallel.
     */
    private fun load() = viewModelScope.launch {
        _uiState.value = _uiState.value.copy(isLoading = true, errorMessage = null)

        val balanceResult: ApiResult<*> = try { ApiResult.Success(api.balance()) }
        catch (e: HttpException) { ApiResult.Failure(mapHttpError(e)) }
        catch (e: IOException)   { ApiResult.Failure(ApiResult.NetworkError(e.message ?: "خطا در اتصال به شبکه")) }
        catch (e: CancellationException) { throw e }
        catch (e: Throwable)     { ApiResult.Failure(ApiResult.UnknownError(e.message ?: "خطای نامشخص")) }

        val statsResult: ApiResult<*> = try { ApiResult.Success(api.referralStats()) }
        catch (e: HttpException) { ApiResult.Failure(mapHttpError(e)) }
        catch (e: IOException)   { ApiResult.Failure(ApiResult.NetworkError(e.message ?: "خطا در اتصال به شبکه")) }
        catch (e: CancellationException) { throw e }
        catch (e: Throwable)     { ApiResult.Failure(ApiResult.UnknownError(e.message ?: "خطای نامشخص")) }

        val codeResult: ApiResult<*> = try { ApiResult.Success(api.referralCode()) }
        catch (e: HttpException) { ApiResult.Failure(mapHttpError(e)) }
        catch (e: IOException)   { ApiResult.Failure(ApiResult.NetworkError(e.message ?: "خطا در اتصال به شبکه")) }
        catch (e: CancellationException) { throw e }
        catch (e: Throwable)     { ApiResult.Failure(ApiResult.UnknownError(e.message ?: "خطای نامشخص")) }

        // A Failure leaves its field null, e.g. a network error on balance gives coins = null
        // while stats can still fill referral.
        val coins    = ((balanceResult as? ApiResult.Success)?.data as CoinsBalanceWrap?)?.data
        val referral = ((statsResult   as? ApiResult.Success)?.data as ReferralStatsWrap?)?.data
        // A failed code request only yields an empty code and never produces an error message.
        val code     = ((codeResult    as? ApiResult.Success)?.data as ReferralCodeWrap?)?.data?.code ?: ""
        // An error is only shown when both balance and stats failed
        val error    = if (balanceResult is ApiResult.Failure && statsResult is ApiResult.Failure) {
            // When both fail, only the balance error's message is shown.
            balanceResult.error.userMessage()
        } else null

        _uiState.value = CoinsUiState(
            isLoading    = false,
            coins        = coins,
            referral     = referral,
            referralCode = code,
            errorMessage = error,
        )
    }
}
