package subscription

import androidx.compose.runtime.Composable
import app.theme.LocalThemeFlag
import subscription.ui.PlanCard
import top.valromex.donghova.features.subscription.data.PlanDto

/** A plan row as ProfileSectionContent (kind 3) calls it: the plans page's card in the current theme. */
@Composable
fun showPlanDetails(plan: PlanDto, index: Int, discountPercent: Int, isPurchasing: Boolean, isActive: Boolean, onPurchase: () -> Unit) =
    PlanCard(plan, index, discountPercent, isPurchasing, isActive, LocalThemeFlag.current, onPurchase)
