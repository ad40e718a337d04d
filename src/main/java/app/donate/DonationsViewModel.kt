/*
 * Holds the donation screen's state in one MutableStateFlow and starts the first leaderboard and
 * balance load when the view model is created. The extension functions in this package read api
 * and state directly, update the same flow, and publish it to the UI through uiState.
 */
package app.donate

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
     * Starts in the loading state with empty totals until loadLeaderboard replaces them.
     */
    @JvmField val onTipClick: MutableStateFlow<DonateUi> = MutableStateFlow(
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
     * Gives the package functions the same flow instance under another name.
     */
    internal val state get() = onTipClick
    /**
     * Read-only view for the UI. All writes go through state.
     */
    val uiState: StateFlow<DonateUi> = state.asStateFlow()

    init {
        // Tied to viewModelScope, so the load is cancelled when the view model is cleared.
        viewModelScope.launch {
            loadLeaderboard(this@DonationsViewModel)
        }
    }
}
