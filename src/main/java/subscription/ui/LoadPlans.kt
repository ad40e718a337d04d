/*
 * Fetches the plan list and, for a user with a stored access token, their current subscription,
 * then stores both in the view model's state. Plans are sorted with PlanComparator. A failed plan
 * fetch sets error and keeps the old plans.
 */
package subscription.ui

import androidx.lifecycle.viewModelScope
import app.network.ApiResult
import app.network.safeApiCall
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Loads the plans (and, when signed in, the active plan) into [viewModel]'s state. */
class LoadPlans(val viewModel: SubscriptionViewModel2) { fun invoke() = with(viewModel) {
    viewModelScope.launch {
        val result = safeApiCall { api.plans() }
        var activePlanId: String? = null
        if (!storage.getToken("access_token").isNullOrEmpty()) {
            // A failed profile call or an inactive subscription leaves activePlanId null; planId
            // is preferred over the nested plan's id.
            activePlanId = (safeApiCall { api.me() } as? ApiResult.Success)
                ?.data?.data?.takeIf { s -> s.activeNow }
                ?.let { s -> s.planId ?: s.plan?.id }
        }
        state.update {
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
}
