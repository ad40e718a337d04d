/*
 * Draws one lazy-list row for a given index from data, and kind chooses the source. Kind 0 reads
 * stats.tiers[num] and marks the tier current from totalReferrals. Kind 1 reads referrals[num] and
 * picks a display name. Any other kind reads a FaqItem from an ArrayList and draws it through
 * CircularIndicator.drawIndicator in a replace group. Flag merging and skipping follow the same
 * bit rules as CoinListItems.
 */
package app.coins.ui

import androidx.compose.foundation.lazy.LazyItemScope as d_2
import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.layout.y0_2
import app.chat.ui.CircularIndicator
import androidx.compose.runtime.Composer
import top.valromex.donghova.features.coins.data.ReferralStatsDto
import top.valromex.donghova.features.profile.presentation.FaqItem
import top.valromex.donghova.features.profile.presentation.ProfileContentLambda

@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class ReferralListItems(val kind: Int, val data: Any, val isActive: Boolean) : (d_2, Int, Composer, Int) -> Unit {
    override fun invoke(lazyItemScope: d_2, num: Int, composer: Composer, num2: Int) {
        when (this.kind) {
            0 -> {
                val i2 = if ((num2 and 0x30) == 0) num2 or (if (composer.changed(num)) 32 else 16) else num2
                if ((i2 and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val stats = this.data as ReferralStatsDto
                    // Example: totalReferrals 7 marks a tier with min 5 and max 10 as current, but
                    // not a tier with min 10 and max 0, since 7 < 10.
                    val tier = stats.tiers[num]
                    // A tier is current when the total lies within its range; a max of 0 leaves it open-ended
                    CoinUiComponents.ReferralTierCard(tier, stats.totalReferrals >= tier.min && (tier.max == 0 || stats.totalReferrals <= tier.max), this.isActive, composer, 0)
                    k_2.d(composer, y0_2.f(androidx.compose.ui.Modifier.Companion, 8f))
                }
            }
            1 -> {
                val i3 = if ((num2 and 0x30) == 0) num2 or (if (composer.changed(num)) 32 else 16) else num2
                if ((i3 and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val referredUserDto = (this.data as ReferralStatsDto).referrals[num]
                    // Falls back from displayName to name to a fixed placeholder, so the row never
                    // gets a null name.
                    val name = referredUserDto.displayName ?: referredUserDto.name ?: "کاربر"
                    CoinUiComponents.UserAvatarRow(name, referredUserDto.createdAt, this.isActive, composer, 0)
                    k_2.d(composer, y0_2.f(androidx.compose.ui.Modifier.Companion, 8f))
                }
            }
            else -> {
                var i4 = if ((num2 and 6) == 0) (if (composer.changed(lazyItemScope)) 4 else 2) or num2 else num2
                if ((num2 and 0x30) == 0) {
                    i4 = i4 or (if (composer.changed(num)) 32 else 16)
                }
                if (composer.shouldExecute((i4 and 0x93) != 146, i4 and 1)) {
                    // A List that is not an ArrayList fails this cast even if it holds FaqItems.
                    val faqItem = (this.data as ArrayList<*>)[num] as FaqItem
                    composer.startReplaceGroup(-1727366679)
                    CircularIndicator.drawIndicator(num, null, 0, 0, m0.s_2.c(-86435138, ProfileContentLambda(1, faqItem, this.isActive), composer), composer, (((i4 and 0x7e) shr 3) and 0xe) or 0x6000)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
