package app.donate

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.update
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import top.valromex.donghova.features.donations.data.DonationsApi

@HiltViewModel
class DonationsViewModel @Inject constructor(
    internal val api: DonationsApi,
) : ViewModel() {
    /**
     * Mutable state is internal so the submit and load functions in this module can update it. It
     * starts as loading until the first leaderboard fetch finishes.
     */
    internal val state = MutableStateFlow(
        DonateUi(
            loading = true,
            leaderboard = emptyList(),
            totalAmount = 0L,
            totalCount = 0,
            walletBalance = 0L,
            submitting = false,
            message = null,
            successMessage = null,
            paymentUrl = null,
        )
    )
    /**
     * Read-only view for the UI.
     */
    val uiState: StateFlow<DonateUi> = state.asStateFlow()

    init {
        viewModelScope.launch {
            loadLeaderboard(this@DonationsViewModel)
        }
    }

    fun submit(amount: String, name: String, note: String, anonymous: Boolean, method: PaymentMethod) {
        // Empty or non-numeric text submits 0, which the minimum check then refuses.
        viewModelScope.launch { donateSubmit(amount.toLongOrNull() ?: 0L, name, anonymous, note, method) }
    }

    fun onNavigated() = state.update { it.copy(paymentUrl = null) }

    fun showToast(context: Context) {
        val message = state.value.message ?: return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        state.update { it.copy(message = null) }
    }

    fun clearSuccess() = state.update { it.copy(successMessage = null) }
}
