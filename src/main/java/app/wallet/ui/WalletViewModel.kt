/*
 * Keeps the wallet screen's state in one StateFlow and updates it from WalletApi calls. Creation
 * triggers refresh, which fetches the balance and the transactions in parallel, merges them and
 * records a failure. withdraw checks its input locally, posts the request, sets a result message
 * and refreshes on success. Both wrap their calls in safeCall, so errors arrive as
 * ApiResult.Failure values. message and paymentUrl are cleared through their own methods.
 */
package app.wallet.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.ApiResult
import app.auth.mapHttpError
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.HttpException
import top.valromex.donghova.features.wallet.data.TransactionDto
import top.valromex.donghova.features.wallet.data.WalletApi
import top.valromex.donghova.features.wallet.data.WithdrawBody

/**
 * loading starts true so the first emission already reports a load in progress before refresh
 * finishes.
 */
data class WalletUiState(
    @JvmField val loading: Boolean = true,
    val balance: Long = 0,
    val totalDeposited: Long = 0,
    val totalSpent: Long = 0,
    val totalWithdrawn: Long = 0,
    val transactions: List<TransactionDto> = emptyList(),
    val actionLoading: Boolean = false,
    @JvmField val message: String? = null,
    val error: ApiResult.Failure? = null,
    @JvmField val paymentUrl: String? = null,
) {
    val isProcessing get() = actionLoading

    /**
     * Example: mask 129 (bits 1 and 128) keeps s.loading and s.message and takes the rest from the
     * arguments; with bit 32 clear, a null transactions throws at !!.
     */
    companion object {
        /** copy as the lowered collectors call it: every field but error, a set bit of mask keeping the field as it is. */
        @JvmStatic
        fun copy(
            s: WalletUiState, loading: Boolean, balance: Long, totalDeposited: Long, totalSpent: Long, totalWithdrawn: Long,
            transactions: List<TransactionDto>?, actionLoading: Boolean, message: String?, paymentUrl: String?, mask: Int,
        ) = s.copy(
            loading = if (mask and 1 != 0) s.loading else loading,
            balance = if (mask and 2 != 0) s.balance else balance,
            totalDeposited = if (mask and 4 != 0) s.totalDeposited else totalDeposited,
            totalSpent = if (mask and 8 != 0) s.totalSpent else totalSpent,
            totalWithdrawn = if (mask and 16 != 0) s.totalWithdrawn else totalWithdrawn,
            transactions = if (mask and 32 != 0) s.transactions else transactions!!,
            actionLoading = if (mask and 64 != 0) s.actionLoading else actionLoading,
            message = if (mask and 128 != 0) s.message else message,
            paymentUrl = if (mask and 256 != 0) s.paymentUrl else paymentUrl,
        )
    }
}

// Runs an API call and turns HTTP, network and other errors into a failure result.
private inline fun <T> safeCall(block: () -> T): ApiResult<T> =
    try {
        // Because safeCall is inline, block runs in the caller's coroutine and may call suspending
        // API methods.
        ApiResult.Success(block())
    } catch (e: HttpException) {
        ApiResult.Failure(mapHttpError(e))
    } catch (e: IOException) {
        // A null exception message falls back to a fixed text.
        ApiResult.Failure(ApiResult.NetworkError(e.message ?: "\u062e\u0637\u0627 \u062f\u0631 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0634\u0628\u06a9\u0647"))
    } catch (e: CancellationException) {
        // Rethrown ahead of the Throwable catch so coroutine cancellation propagates instead of
        // becoming an UnknownError.
        throw e
    } catch (e: Throwable) {
        ApiResult.Failure(ApiResult.UnknownError(e.message ?: "\u062e\u0637\u0627\u06cc \u0646\u0627\u0645\u0634\u062e\u0635"))
    }

@HiltViewModel
class WalletViewModel @Inject constructor(
    val api: WalletApi,
) : ViewModel() {
    private val _state = MutableStateFlow(WalletUiState())
    /**
     * This is the same mutable flow as _state, so holders of state can write to it; uiState is the
     * read-only view.
     */
    @JvmField val state = _state
    val uiState: StateFlow<WalletUiState> = _state.asStateFlow()

    init {
        refresh()
    }

    private fun refresh() {
        viewModelScope.launch {
            _state.update { it.copy(loading = true) }

            // Both requests start at once; the repeated await calls below return the same stored
            // result.
            val balanceDeferred = async { safeCall { api.balance() } }
            val transactionsDeferred = async { safeCall { api.transactions() } }

            // A failed balance call keeps the earlier totals and reports the failure in error.
            val balanceResult = (balanceDeferred.await() as? ApiResult.Success)?.data?.data
            // A balance failure wins over a transactions failure; if both succeed, null clears any
            // earlier error.
            val failure = (balanceDeferred.await() as? ApiResult.Failure) ?: (transactionsDeferred.await() as? ApiResult.Failure)
            val transactionsFromBalance = (balanceDeferred.await() as? ApiResult.Success)?.data?.data?.transactions.orEmpty()
            // Example: balance carries no transactions and this call returns three, so three are
            // shown.
            val transactions = (transactionsDeferred.await() as? ApiResult.Success)?.data?.data.orEmpty()
            // The balance response's own transactions win when present.
            val mergedTransactions = if (transactionsFromBalance.isEmpty()) transactions else transactionsFromBalance

            // Totals fall back to the prior state, but the list is always replaced, so two
            // failures leave an empty list.
            _state.update {
                it.copy(
                    loading = false,
                    balance = balanceResult?.balance ?: it.balance,
                    totalDeposited = balanceResult?.totalDeposited ?: it.totalDeposited,
                    totalSpent = balanceResult?.totalSpent ?: it.totalSpent,
                    totalWithdrawn = balanceResult?.totalWithdrawn ?: it.totalWithdrawn,
                    transactions = mergedTransactions,
                    error = failure,
                )
            }
        }
    }

    fun deposit(amount: Long) {
        viewModelScope.launch { depositCoroutine(this@WalletViewModel, amount) }
    }

    /**
     * Clearing paymentUrl lets a collector react to each non-null URL once.
     */
    fun onRouteHandled() = _state.update { it.copy(paymentUrl = null) }

    fun clearToastMessage() = _state.update { it.copy(message = null) }

    /**
     * Checks run before any API call: amount 9999 stops at the first message, and 10000 with a
     * 15-character card stops at the second.
     */
    fun withdraw(amount: Long, cardNumber: String, cardholderName: String) {
        viewModelScope.launch {
            if (amount < 10000) {
                _state.update { it.copy(message = "حداقل مبلغ برداشت ۱۰٬۰۰۰ تومان است") }
                return@launch
            }
            if (cardNumber.length < 16 || cardholderName.isBlank()) {
                _state.update { it.copy(message = "اطلاعات برداشت را کامل وارد کن") }
                return@launch
            }

            _state.update { it.copy(actionLoading = true, message = null) }
            // A non-successful Response is thrown as HttpException so that safeCall maps it like
            // any other HTTP error.
            val result = safeCall { api.withdraw(WithdrawBody(amount, cardNumber, cardholderName)).also { if (!it.isSuccessful) throw HttpException(it) } }
            _state.update {
                // Only success or failure shows in message; the failure detail is not kept in
                // error.
                it.copy(
                    actionLoading = false,
                    message = if (result is ApiResult.Success) "درخواست برداشت ثبت شد" else "خطا در ثبت درخواست برداشت",
                )
            }
            if (result is ApiResult.Success) refresh()
        }
    }
}
