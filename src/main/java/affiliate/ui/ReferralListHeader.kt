/*
 * Draws the item after the referral entries, passing the current referral count and
 * totalCommission to AffiliateScreens.NoReferralsYet.
 */
package affiliate.ui

import androidx.compose.foundation.lazy.LazyItemScope as d_2
import androidx.compose.foundation.layout.y0_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer

class ReferralListHeader(
    @JvmField val totalCommission: Int,
    @JvmField val ui: MutableState<*>
) : Function3<d_2, Composer, Int, Unit> {

    override fun invoke(scope: d_2, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            androidx.compose.foundation.layout.k_2.d(composer, y0_2.f(androidx.compose.ui.Modifier.Companion, 4f))
            // Reads referrals.size from ui on each composition, so the count follows state
            // updates; three referrals pass 3.
            AffiliateScreens.NoReferralsYet((ui.value as EarningsUi).referrals.size, totalCommission, composer, 0)
        }
    }
}
