package app.coins.ui

import top.valromex.donghova.features.coins.data.CoinTxDto
import top.valromex.donghova.features.coins.data.CoinsBalanceDto
import top.valromex.donghova.features.coins.data.ReferralTierDto
import top.valromex.donghova.features.coins.data.ReferredUserDto

// The names CoinsScreen reads, over what CoinsViewModel stores (coins and referral stats).

val CoinsUiState.balance: CoinsBalanceDto? get() = coins

val CoinsUiState.transactions: List<CoinTxDto> get() = coins?.transactions.orEmpty()

val CoinsUiState.tiers: List<ReferralTierDto> get() = referral?.tiers.orEmpty()

val CoinsUiState.users: List<ReferredUserDto> get() = referral?.referrals.orEmpty()

/** One commission row: its kind ("registration", "activity") and the coins it earned. */
data class ReferralCommission(val type: String?, val coins_earned: Long)

/** No endpoint of CoinsApi sends commissions (the referral stats carry tiers and users only). */
val CoinsUiState.commissions: List<ReferralCommission> get() = emptyList()
