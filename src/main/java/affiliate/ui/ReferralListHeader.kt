package affiliate.ui

import androidx.compose.foundation.lazy.LazyItemScope as d_2
import androidx.compose.foundation.layout.y0_2
import d0.J0_2
import d0.v_2

/**
 * Drawn after the referral items: a 4f spacer, then a summary built from the referral count and
 * totalCommission.
 */
class ReferralListHeader(
    @JvmField val totalCommission: Int,
    @JvmField val ui: J0_2
) : Function3<d_2, v_2, Int, Unit> {

    override fun invoke(scope: d_2, composer: v_2, changed: Int) {
        if ((changed and 0x11) == 16 && composer.u()) {
            composer.x()
        } else {
            androidx.compose.foundation.layout.k_2.d(composer, y0_2.f(androidx.compose.ui.Modifier.Companion, 4f))
            AffiliateScreens.NoReferralsYet((ui.value as EarningsUi).referrals.size, totalCommission, composer, 0)
        }
    }
}
