/*
 * Fills the earnings list in a fixed order. A ReferralItems variant 0 item always comes first,
 * then the ui state picks what follows. Loading adds the skeleton item, and a logged-out state
 * adds an item built from navController. A null me adds the link-missing item. Otherwise the stats
 * item and the ActionItem follow, and then either the count, one entry per referral and a closing
 * header, or the no-referrals item.
 */
package affiliate.ui

import B.G_2
import android.content.Context
import androidx.compose.ui.platform.ClipboardManager as p0_2
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

class EarningsContent(
    @JvmField val commissionPercent: String,
    @JvmField val ui: MutableState<*>,
    @JvmField val navController: NavController,
    @JvmField val totalCommission: Int,
    @JvmField val darkTheme: Boolean,
    @JvmField val myCode: String,
    @JvmField val myLink: String,
    @JvmField val clipboard: p0_2,
    @JvmField val context: Context
) : Function1<G_2, Unit> {

    override fun invoke(scope: G_2) {
        G_2.a(scope, null, m0.f_2(-535647185, ReferralItems(commissionPercent, ui, 0), true), 3)
        // The checks run in this order, so loading wins over logged-out; for example,
        // loading=false, isLoggedIn=true and me=null picks linkMissingItem. A ui value that is not
        // an EarningsUi throws ClassCastException.
        if ((ui.value as EarningsUi).loading) {
            G_2.a(scope, null, EarningsSingletons.skeletonItem, 3)
        } else if (!(ui.value as EarningsUi).isLoggedIn) {
            G_2.a(scope, null, m0.f_2(1388133294, O.n_2(4, navController), true), 3)
        } else if ((ui.value as EarningsUi).me == null) {
            G_2.a(scope, null, EarningsSingletons.linkMissingItem, 3)
        } else {
            G_2.a(
                scope, null,
                m0.f_2(880329742, StatsSummaryItem(totalCommission, commissionPercent, darkTheme, ui), true), 3
            )
            G_2.a(
                scope, null,
                m0.f_2(-1750831177, ActionItem(myCode, myLink, clipboard, context), true), 3
            )
            if (!(ui.value as EarningsUi).referrals.isEmpty()) {
                G_2.a(scope, null, m0.f_2(1972177427, TotalCountItem(ui, darkTheme), true), 3)
                val referrals = (ui.value as EarningsUi).referrals
                val size = referrals.size
                // The count and both builders use the same referrals list read just above.
                scope.c(size, null, A7.z_2(referrals, 4), m0.f_2(2039820996, app.wallet.ui.TransactionListItemContent(referrals, 1), true))
                G_2.a(scope, null, m0.f_2(760804988, ReferralListHeader(totalCommission, ui), true), 3)
            } else {
                G_2.a(scope, null, EarningsSingletons.noReferralsItem, 3)
            }
        }
    }
}
