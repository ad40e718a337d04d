/*
 * Hilt-injected view model that holds the subscription screen state and starts loading it on
 * creation. The state begins as loading, with no subscription, an empty history and no privilege.
 * It is exposed read-only as uiState.
 */
package subscription.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.repo.AuthRepositoryImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import top.valromex.donghova.features.subscription.data.SubscriptionApi

@androidx.compose.runtime.Stable
@dagger.hilt.android.lifecycle.HiltViewModel
class SubscriptionViewModel @javax.inject.Inject constructor(
  val api: SubscriptionApi, authRepository: AuthRepositoryImpl,
  ) : ViewModel() {
  val authRepository: AuthRepositoryImpl = authRepository
  val state: MutableStateFlow<SubscriptionUiState> =
    MutableStateFlow(SubscriptionUiState(true, null, emptyList(), false))

  val uiState: StateFlow<SubscriptionUiState> = state.asStateFlow()

  init {
    // Runs in viewModelScope, so the load is cancelled when the model is cleared; nothing here
    // retries it.
    viewModelScope.launch {
      loadSubscription(this)
    }
  }
}
