/*
 * Holds an immutable snapshot of loading status, optional coin balance and referral stats, the
 * referral code and an optional error message.
 */
package app.coins.ui

import top.valromex.donghova.features.coins.data.CoinsBalanceDto
import top.valromex.donghova.features.coins.data.ReferralStatsDto

data class CoinsUiState(
    val isLoading: Boolean,
    val coins: CoinsBalanceDto?,
    val referral: ReferralStatsDto?,
    val referralCode: String,
    val errorMessage: String?,
)
