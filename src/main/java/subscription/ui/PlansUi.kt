/*
 * Immutable screen state for the subscription plans view, replaced through copy by LoadPlans and
 * applyDiscountCode as their requests start and finish.
 */
package subscription.ui

import top.valromex.donghova.features.subscription.data.PlanDto

data class PlansUi(
    val plans: List<PlanDto>,
    val loading: Boolean,
    val error: Boolean,
    val activePlanId: String?,
    val discountCode: String,
    val discountPercent: Int,
    val checkingCode: Boolean,
    val purchasingPlanId: String?,
    val message: String?,
    val paymentUrl: String?,
    val needsLogin: Boolean,
    val freeCheckoutSuccess: Boolean,
)
