package affiliate.ui

import top.valromex.donghova.features.affiliate.data.AffiliateDto
import top.valromex.donghova.features.affiliate.data.ReferralStatsDto

/**
 * Screen state. Referrals are untyped, so callers cast each item. Example: EarningsUi(3) is
 * loading and logged in.
 */
data class EarningsUi(
    @JvmField
    val loading: Boolean,
    @JvmField
    val isLoggedIn: Boolean,
    @JvmField
    val me: AffiliateDto?,
    @JvmField
    val referrals: List<Any?>,
    @JvmField
    val referralStats: ReferralStatsDto?
) {
    // Bit 0 sets loading and bit 1 sets isLoggedIn; everything else starts empty.
    constructor(flags: Int) : this((flags and 1) != 0, (flags and 2) != 0, null, emptyList(), null)
    constructor(loading: Boolean = true, isLoggedIn: Boolean = true) : this(loading, isLoggedIn, null, emptyList(), null)
}
