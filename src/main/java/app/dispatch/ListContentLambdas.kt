package app.dispatch

import affiliate.ui.ReferralItems
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import subscription.ui.PlansUi
import subscription.ui.SubscriptionViewModel2
import subscription.ui.showFeatureHighlights
import top.valromex.donghova.features.profile.presentation.ProfileSectionContent

/**
 * The lazy lists' contents that the lowered screens hand to LazyList, by [kind]. Kind 22 is the plans list
 * (over SubscriptionViewModel2 and its PlansUi state): the intro and discount-code card (ReferralItems kind 4),
 * one card a plan (ProfileSectionContent kind 3, whose button buys it), and the feature row last.
 */
class ListContentLambdas(private val primary: Any?, private val secondary: Any?, private val kind: Int) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val viewModel = primary as SubscriptionViewModel2
        val state = secondary as State<*>
        scope.item { ReferralItems(viewModel, state, 4).invoke(this, currentComposer, 0) }
        val plans = (state.value as PlansUi).plans
        scope.items(plans.size, { plans[it].id }) { index ->
            val rows = remember { mutableStateOf(state.value) }.apply { value = state.value }
            ProfileSectionContent(plans, viewModel, rows, 3)(this, index)
        }
        scope.item { showFeatureHighlights(0, currentComposer) }
    }
}
