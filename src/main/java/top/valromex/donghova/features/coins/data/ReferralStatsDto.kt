/*
 * Holds a referral summary decoded with kotlinx.serialization, mapping snake_case JSON keys onto
 * counts, percentages, tier and referred-user lists.
 */
package top.valromex.donghova.features.coins.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so missing keys decode to zero or an empty list.
 */
@Serializable
data class ReferralStatsDto(
    @SerialName("total_referrals") val totalReferrals: Int = 0,
    @SerialName("commission_percent") val commissionPercent: Int = 0,
    @SerialName("first_purchase_percent") val firstPurchasePercent: Int = 0,
    @SerialName("bonus_days") val bonusDays: Int = 0,
    val tiers: List<ReferralTierDto> = emptyList(),
    val referrals: List<ReferredUserDto> = emptyList()
)
