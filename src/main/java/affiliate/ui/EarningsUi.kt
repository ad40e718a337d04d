package affiliate.ui

import top.valromex.donghova.features.affiliate.data.AffiliateDto
import top.valromex.donghova.features.affiliate.data.ReferralDto
import top.valromex.donghova.features.affiliate.data.ReferralStatsDto

/**
 * Screen state. Example: EarningsUi(3), like EarningsUi(), is loading and logged in.
 */
data class EarningsUi(
    @JvmField
    val loading: Boolean = true,
    @JvmField
    val isLoggedIn: Boolean = true,
    @JvmField
    val me: AffiliateDto? = null,
    @JvmField
    val referrals: List<ReferralDto> = emptyList(),
    @JvmField
    val referralStats: ReferralStatsDto? = null
) {
    // Bit 0 sets loading and bit 1 sets isLoggedIn; everything else starts empty.
    constructor(flags: Int) : this((flags and 1) != 0, (flags and 2) != 0, null, emptyList(), null)

    val affiliate get() = me
    val stats get() = referralStats
    constructor(loading: Boolean = true, isLoggedIn: Boolean = true) : this(loading, isLoggedIn, null, emptyList(), null)
}
