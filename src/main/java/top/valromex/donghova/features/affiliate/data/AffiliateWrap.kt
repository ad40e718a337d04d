/*
 * Serializable response envelope with an optional success flag and optional AffiliateDto payload;
 * both default to null when absent.
 */
package top.valromex.donghova.features.affiliate.data

import kotlinx.serialization.Serializable

@Serializable
data class AffiliateWrap(
    val success: Boolean? = null,
    val data: AffiliateDto? = null,
)
