/*
 * Renders one row of a lazy list by index, with kind choosing the row type. Kind 0 shows a device
 * download row, 1 a downloads card, 2 a session card, and any other value a plan's details. Each
 * branch casts the untyped items, owner and scope to the types it expects. A kind that does not
 * match the list's contents throws ClassCastException during composition.
 */
package top.valromex.donghova.features.profile.presentation

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import callbacks.LoginCallback
import androidx.navigation.NavController
import subscription.ui.PlansUi
import subscription.ui.SubscriptionViewModel2
import subscription.showPlanDetails
import top.valromex.donghova.features.auth.data.SessionDto
import top.valromex.donghova.features.profile.data.DownloadItemDto
import top.valromex.donghova.features.subscription.data.PlanDto
import widgets.IndexedItem

/** Row content for the lazy lists; [kind] selects which kind of row [items] holds. */
class ProfileSectionContent(
    val items: List<*>,
    val owner: Any?,
    val scope: MutableState<*>,
    val kind: Int,
) {
    /**
     * Called once per lazy item; index must lie within items, or items[index] throws.
     */
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        when (kind) {
            0 -> run {
                val item = items[index] as DeviceDownload
                // Keyed on item, so the delete callback is rebuilt only when this row's item
                // changes; the constant 7 is passed to LoginCallback unchanged.
                val onDelete = remember(item) { LoginCallback(item, scope, 7) }
                val context = owner as Context
                DownloadRow(
                    item = item,
                    onDelete = onDelete,
                    onOpen = remember(context, itemScope, item) { OpenDownloadAction(itemScope, context, item) },
                )
            }
            1 -> run {
                val dto = items[index] as DownloadItemDto
                val navCtrl = owner as NavController
                // Kind 1 numbers rows from one, so index 0 is passed as 1, while kind 2 passes the
                // raw index.
                IndexedItem(1 + index, null, 0, 0) {
                    DownloadsCard(dto = dto, navCtrl = navCtrl, snackbarHostState = scope)
                }
            }
            2 -> run {
                val sdto = items[index] as SessionDto
                val vm = owner as ProfileSessionsViewModel
                IndexedItem(index, null, 0, 0) {
                    SessionCard(sdto = sdto, vm = vm, snackbarHostState = scope)
                }
            }
            else -> run {
                val p = items[index] as PlanDto
                // Plan rows read purchase state from scope's current value, which must hold
                // PlansUi.
                val ui = scope.value as PlansUi
                val vm = owner as SubscriptionViewModel2

                // The index is the plan's position in ui.plans, or -1 if absent. isActive stays
                // false when no plan is active, because a null activePlanId is ruled out before
                // the id comparison.
                showPlanDetails(
                    plan = p,
                    index = ui.plans.indexOf(p),
                    discountPercent = ui.discountPercent,
                    isPurchasing = ui.purchasingPlanId == p.id,
                    isActive = ui.activePlanId != null && ui.activePlanId == p.id,
                    onPurchase = remember(vm, p) { LoginCallback(vm, p, 11) },
                )
            }
        }
    }
}
