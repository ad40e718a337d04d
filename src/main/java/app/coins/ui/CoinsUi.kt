package app.coins.ui

import top.valromex.donghova.features.coins.data.CoinsBalanceDto
import top.valromex.donghova.features.coins.data.ReferralStatsDto

/**
 * coins, referral and error may be null; referralCode is never null.
 */
data class CoinsUi(
    val loading: Boolean,
    val coins: CoinsBalanceDto?,
    val referral: ReferralStatsDto?,
    val referralCode: String,
    val error: String?,
)
