/*
 * Describes one referral reward tier decoded from JSON with kotlinx.serialization.
 */
package top.valromex.donghova.features.affiliate.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to zero, so a tier whose keys are missing still decodes.
 */
@Serializable
data class ReferralTierDto(
    val min: Int = 0,
    val max: Int = 0,
    val percent: Double = 0.0,
    @SerialName("first_purchase_percent") val firstPurchasePercent: Double = 0.0,
    @SerialName("bonus_days") val bonusDays: Int = 0,
    @SerialName("coins_per_toman") val coinsPerToman: Double = 0.0,
)
