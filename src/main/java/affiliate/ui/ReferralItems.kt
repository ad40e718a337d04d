/*
 * Draws several unrelated list items through one class, picking the branch by variant and casting
 * first and second to the types that branch needs. Branches that hand callbacks to child
 * composables keep them in the composer's remembered slots inside a replace group. They rebuild a
 * callback only when the captured object changed or the slot is still empty, so children get the
 * same instance across recompositions. Branches that read a MutableState read its value during
 * composition, so a state change recomposes the item with fresh data.
 */
package affiliate.ui

import androidx.compose.foundation.lazy.LazyItemScope as d_2
import androidx.compose.foundation.layout.y0_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import options.OptionRows
import androidx.navigation.NavController
import sections.SectionComposables
import sections.SectionData
import subscription.ui.PlansUi
import subscription.ui.applyDiscountCode
import subscription.ui.SubscriptionScreens
import subscription.ui.SubscriptionViewModel2
import top.valromex.donghova.features.profile.presentation.ProfileComposables
import top.valromex.donghova.features.profile.presentation.ProfileViewModel3
import kotlin.reflect.KFunction

// Shared list item content; variant selects which item is drawn from the two captured values.
class ReferralItems(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val variant: Int
) : Function3<d_2, Composer, Int, Unit> {

    /**
     * Casts of first and second depend on variant, and other types throw ClassCastException. 0:
     * String and EarningsUi state. 1: SectionData and NavController. 2: String? and () -> Unit. 3:
     * ProfileViewModel3 and Boolean state. Any other variant: SubscriptionViewModel2 and PlansUi
     * state.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: d_2, composer: Composer, changed: Int) {
        // Every branch runs its own skip check, and an unknown variant still reaches the last
        // branch, so its casts must hold for it.
        when (variant) {
            0 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A null referralStats falls back to an empty tier list, so
                    // showCommissionTiers still runs with first as its String before any stats
                    // arrive.
                    val stats = ((second as MutableState<*>).value as EarningsUi).referralStats
                    val tiers = stats?.tiers ?: emptyList()
                    AffiliateScreens.showCommissionTiers(first as String, tiers, composer, 0)
                    androidx.compose.foundation.layout.k_2.d(composer, y0_2.f(androidx.compose.ui.Modifier.Companion, 20f))
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val section = first as SectionData
                    composer.startReplaceGroup(-67521279)
                    val navController = second as NavController
                    val navChanged = composer.changedInstance(navController)
                    var onNavigate = composer.rememberedValue()
                    // The callback from B7.m_2 is tied to navController: a different controller
                    // instance gets a fresh callback, and the same one reuses the stored callback.
                    if (navChanged || onNavigate === d0.u_2.a) {
                        onNavigate = B7.m_2(navController, 8)
                        composer.updateRememberedValue(onNavigate)
                    }
                    val onNavigateAction = onNavigate as (Any?) -> Unit
                    composer.endReplaceGroup()
                    SectionComposables.SectionList(section.items, onNavigateAction, composer, 0)
                }
            }
            2 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // isOff is true only when first is null, and any non-null String makes it
                    // false.
                    val isOff = (first as String?) == null
                    OptionRows.optionRow(
                        3078, A0.G_2.d(4284773515L), second as () -> Unit, composer,
                        "\u062e\u0627\u0645\u0648\u0634", isOff
                    )
                }
            }
            3 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Reads the Boolean before the callback group, so the switch shows the current
                    // value. The toggle callback is rebuilt only when the view model instance
                    // changes.
                    val checked = (second as MutableState<*>).value as Boolean
                    composer.startReplaceGroup(1410175437)
                    val viewModel = first as ProfileViewModel3
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var onToggle = composer.rememberedValue()
                    if (viewModelChanged || onToggle === d0.u_2.a) {
                        onToggle = app.collections.n_2(15, viewModel)
                        composer.updateRememberedValue(onToggle)
                    }
                    val onToggleAction = onToggle as () -> Unit
                    composer.endReplaceGroup()
                    ProfileComposables.SwitchRow(checked, onToggleAction, composer, 0)
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    SubscriptionScreens.PlansHeader(0, composer)
                    val modifier = androidx.compose.ui.Modifier.Companion
                    androidx.compose.foundation.layout.k_2.d(composer, y0_2.f(modifier, 16f))
                    // Reads discountCode, discountPercent and checkingCode from this state; a
                    // value that is not a PlansUi throws ClassCastException.
                    val state: androidx.compose.runtime.State<*> = second as MutableState<*>
                    val discountCode = (state.value as PlansUi).discountCode
                    val discountPercent = (state.value as PlansUi).discountPercent
                    val isApplyingDiscount = (state.value as PlansUi).checkingCode
                    composer.startReplaceGroup(-1683290712)
                    val viewModel = first as SubscriptionViewModel2
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var onCodeChange = composer.rememberedValue()
                    val empty = d0.u_2.a
                    if (viewModelChanged || onCodeChange === empty) {
                        // Stores the bound reference itself as the remembered value. When read
                        // back, it is cast to KFunction and then used as the (String) -> Unit
                        // handler.
                        val reference = viewModel::onCodeChange
                        composer.updateRememberedValue(reference)
                        onCodeChange = reference
                    }
                    val onCodeChangeFunction = onCodeChange as KFunction<*>
                    composer.endReplaceGroup()
                    val onCodeChangeAction = onCodeChangeFunction as (String) -> Unit
                    composer.startReplaceGroup(-1683289047)
                    // Checks the view model again because each replace group keeps its own
                    // remembered slot and changed record; reusing the first result would leave
                    // this slot out of step.
                    val viewModelChangedAgain = composer.changedInstance(viewModel)
                    var onApply = composer.rememberedValue()
                    if (viewModelChangedAgain || onApply === empty) {
                        // The explicit () -> Unit type makes the reference a handler with no
                        // arguments, bound to viewModel.
                        val reference: () -> Unit = viewModel::applyDiscountCode
                        composer.updateRememberedValue(reference)
                        onApply = reference
                    }
                    val onApplyAction = onApply as () -> Unit
                    composer.endReplaceGroup()
                    SubscriptionScreens.DiscountCodeField(
                        discountCode, discountPercent, isApplyingDiscount,
                        onCodeChangeAction, onApplyAction, composer, 0
                    )
                    androidx.compose.foundation.layout.k_2.d(composer, y0_2.f(modifier, 8f))
                }
            }
        }
    }
}
