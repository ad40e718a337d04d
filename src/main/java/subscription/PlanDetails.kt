package subscription

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import top.valromex.donghova.features.subscription.data.PlanDto

/** A plan row as ProfileSectionContent (kind 3) calls it: the plans screen's own card (SubscriptionScreens.kt). */
@Composable
fun showPlanDetails(plan: PlanDto, index: Int, discountPercent: Int, isPurchasing: Boolean, isActive: Boolean, onPurchase: () -> Unit) =
    subscription.ui.showPlanDetails(plan, index, discountPercent, isPurchasing, isActive, onPurchase, currentComposer, 0)
