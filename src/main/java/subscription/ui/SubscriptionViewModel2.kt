/*
 * Owns the plans screen state as one MutableStateFlow. Helper classes such as LoadPlans and
 * PurchasePlanCoroutine read and write it directly through the internal api, storage and state
 * members. The UI only observes the read-only uiState.
 */
package subscription.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import top.valromex.donghova.features.subscription.data.SubscriptionApi
import app.auth.storage.TokenStore

/**
 * Holds the plans screen state and starts loading the plans when created.
 */
@HiltViewModel
class SubscriptionViewModel2 @Inject constructor(
    internal val api: SubscriptionApi,
    internal val storage: TokenStore,
) : ViewModel() {

    /**
     * Internal so helper classes in this module can update it. All writes go through update, which
     * applies each change atomically.
     */
    internal val state = MutableStateFlow(
        PlansUi(emptyList(), true, false, null, "", 0, false, null, null, null, false, false),
    )
    val uiState: StateFlow<PlansUi> = state.asStateFlow()

    init {
        refresh()
    }

    /**
     * Sets loading and clears error before launching, so the UI switches at once. Each call starts
     * a separate LoadPlans run in viewModelScope, which is cancelled when the view model is
     * cleared.
     */
    fun refresh() {
        state.update { it.copy(loading = true, error = false) }
        viewModelScope.launch {
            LoadPlans(
                viewModel = this@SubscriptionViewModel2,
            ).invoke()
        }
    }

    /** The discount-code field's text, kept until applyDiscountCode sends it. */
    fun onCodeChange(code: String) = state.update { it.copy(discountCode = code) }
}
