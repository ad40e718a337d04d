package affiliate.ui

import Y.run
import androidx.compose.runtime.Composer
import top.valromex.donghova.features.affiliate.data.ReferralDto
import top.valromex.donghova.features.affiliate.data.ReferralTierDto

/** The earnings list's calls into this folder's screens, with the composer they hand on. */
object AffiliateScreens {
    @JvmStatic
    fun showCommissionTiers(commissionPercent: String, tiers: List<ReferralTierDto>, composer: Composer, changed: Int) =
        composer.run { CommissionInfoCard(commissionPercent, tiers) }

    @JvmStatic
    fun ReferralItem(referral: ReferralDto, composer: Composer, changed: Int) = composer.run { affiliate.ui.ReferralItem(referral) }
}
