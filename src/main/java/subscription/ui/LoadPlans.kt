package subscription.ui

import androidx.lifecycle.viewModelScope
import app.network.ApiResult
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun SubscriptionViewModel.loadPlans() {
    viewModelScope.launch {
        val result = safeApiCall { subscriptionApi.plans() }
        var activePlanId: String? = null
        // The active plan is looked up only when an access token exists; failure or inactivity
        // leaves it null.
        if (!tokenStorage.getToken("access_token").isNullOrEmpty()) {
            // Falls back to the nested plan's id when planId is missing.
            activePlanId = (safeApiCall { subscriptionApi.me() } as? ApiResult.Success)
                ?.data?.data?.takeIf { s -> s.activeNow }
                ?.let { s -> s.planId ?: s.plan?.id }
        }
        _state.update {
            when (result) {
                is ApiResult.Success -> it.copy(
                    plans = result.data.data.sortedWith(PlanComparator()),
                    loading = false,
                    error = false,
                    activePlanId = activePlanId,
                )
                is ApiResult.Failure -> it.copy(loading = false, error = true)
            }
        }
    }
}
