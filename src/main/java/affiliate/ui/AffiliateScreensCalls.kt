/*
 * Bridges the earnings list's lowered calls to the affiliate screen composables. Most entries run
 * their composable on the passed composer through Y.run and ignore changed. ReferralItem hands
 * both on to app.affiliate.ui.ReferralContent. StatItem alone opens its own restart group, so it
 * can be recomposed by itself.
 */
package affiliate.ui

import Y.run
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.wallet.ui.DispatchLambda
import top.valromex.donghova.features.affiliate.data.ReferralDto
import top.valromex.donghova.features.affiliate.data.ReferralTierDto

/** The earnings list's calls into this folder's screens, with the composer they hand on. */
object AffiliateScreens {
    @JvmStatic
    fun showCommissionTiers(commissionPercent: String, tiers: List<ReferralTierDto>, composer: Composer, changed: Int) =
        composer.run { CommissionInfoCard(commissionPercent, tiers) }

    @JvmStatic
    fun ReferralItem(referral: ReferralDto, composer: Composer, changed: Int) = app.affiliate.ui.ReferralContent(referral, composer, changed)

    /** The commission tile's color, packed. */
    @JvmField
    val accentColor: Long = SuccessGreen.value.toLong()

    /** StatCard in a restart group that app.wallet.ui.DispatchLambda (kind 2) restarts; color is a packed Color (Long) or a Color. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun StatItem(label: String, value: String, icon: ImageVector, color: Any, modifier: Modifier, composer: Composer, changed: Int) {
        // Normalises the color to one Long, which is also the form handed to the restart lambda;
        // any other type fails the cast.
        val packed = if (color is Long) color else (color as Color).value.toLong()
        // This key must stay fixed so that the group matches across recompositions.
        val restart = composer.startRestartGroup(-1093612331)
        restart.run { StatCard(label, value, icon, Color(packed.toULong()), modifier) }
        // endRestartGroup returns null when nothing read in the group can change, and then no
        // restart is registered; otherwise the scope reruns the DispatchLambda built from these
        // same arguments.
        restart.endRestartGroup()?.updateScope(DispatchLambda(label, value, icon, packed, modifier, changed) as (Composer, Int) -> Unit)
    }

    /**
     * The callbacks are wrapped so their results are dropped and the card gets plain Unit lambdas.
     */
    @JvmStatic
    fun ReferralCodeCard(code: String, link: String, onCopyCode: () -> Any?, onShareLink: () -> Any?, composer: Composer, changed: Int) =
        composer.run { affiliate.ui.ReferralCodeCard(code, link, { onCopyCode() }, { onShareLink() }) }

    /**
     * Here, and in EmptyReferrals, changed comes before composer, unlike in the other entries.
     */
    @JvmStatic
    fun LinkMissing(changed: Int, composer: Composer) = composer.run { NoReferralLink() }

    @JvmStatic
    fun EmptyReferrals(changed: Int, composer: Composer) = composer.run { affiliate.ui.EmptyReferrals() }

    @JvmStatic
    fun NoReferralsYet(referralCount: Int, totalCommission: Int, composer: Composer, changed: Int) =
        composer.run { CommissionSummary(referralCount, totalCommission) }
}
