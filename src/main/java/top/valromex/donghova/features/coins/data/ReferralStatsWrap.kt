/*
 * Envelope pairing an optional success flag with optional referral stats, both defaulting to null.
 */
package top.valromex.donghova.features.coins.data

import kotlinx.serialization.Serializable

@Serializable
data class ReferralStatsWrap(
    val success: Boolean? = null,
    val data: ReferralStatsDto? = null
)
