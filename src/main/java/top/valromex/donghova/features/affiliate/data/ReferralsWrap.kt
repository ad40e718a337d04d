/*
 * Decodes a referral list response; absent data becomes an empty list, absent success null.
 */
package top.valromex.donghova.features.affiliate.data

import kotlinx.serialization.Serializable

@Serializable
data class ReferralsWrap(
    val success: Boolean? = null,
    val data: List<ReferralDto> = emptyList(),
)
