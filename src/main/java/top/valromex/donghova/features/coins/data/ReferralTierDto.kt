/*
 * Models one referral tier as decoded from JSON by kotlinx.serialization.
 */
package top.valromex.donghova.features.coins.data

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so missing keys decode as zero bounds or null text rather than
 * failing.
 */
@Serializable
@Keep
data class ReferralTierDto(
    val min: Int = 0,
    val max: Int = 0,
    @SerialName("commission_percent")
    val commissionPercent: Int? = null,
    val label: String? = null,
    val title: String? = null,
)
