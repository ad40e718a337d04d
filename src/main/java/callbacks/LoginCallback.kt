package callbacks

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import subscription.ui.PurchasePlanCoroutine
import subscription.ui.SubscriptionViewModel2
import top.valromex.donghova.features.profile.presentation.DeviceDownload
import top.valromex.donghova.features.profile.presentation.DeviceFile
import top.valromex.donghova.features.subscription.data.PlanDto

/**
 * The remembered taps of ProfileSectionContent's rows: kind 7 asks to remove a device download
 * (its DeviceFile goes into the page's pending removal), kind 11 buys a plan.
 */
class LoginCallback(private val owner: Any, private val target: Any, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 7) {
            (target as MutableState<Any?>).value = DeviceFile((owner as DeviceDownload).id)
        } else {
            val viewModel = owner as SubscriptionViewModel2
            viewModel.viewModelScope.launch { PurchasePlanCoroutine(viewModel, target as PlanDto)() }
        }
    }
}
