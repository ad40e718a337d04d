package subscription.ui

import androidx.compose.runtime.Composer

/** The plans screen's intro and discount-code card, for the lowered list items that hand their composer on. */
object SubscriptionScreens {
    @JvmStatic
    fun PlansHeader(changed: Int, composer: Composer) = showSubscriptionInfo(changed, composer)

    @JvmStatic
    fun DiscountCodeField(
        code: String, discountPercent: Int, isApplying: Boolean,
        onCodeChange: (String) -> Unit, onApply: () -> Unit, composer: Composer, changed: Int
    ) = showPlanCard(code, discountPercent, isApplying, onCodeChange, onApply, composer, changed)
}
