/*
 * Response envelope whose nullable fields tolerate a missing success flag or stats.
 */
package top.valromex.donghova.features.affiliate.data

import kotlinx.serialization.Serializable

@Serializable
data class ReferralStatsWrap(
    val success: Boolean? = null,
    val data: ReferralStatsDto? = null,
)
