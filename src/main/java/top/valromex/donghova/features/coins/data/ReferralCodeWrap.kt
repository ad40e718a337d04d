/*
 * Serializable wrapper pairing a nullable success flag with a ReferralCodeDto; each field defaults
 * to null.
 */
package top.valromex.donghova.features.coins.data

import kotlinx.serialization.Serializable

@Serializable
data class ReferralCodeWrap(
    val success: Boolean? = null,
    val data: ReferralCodeDto? = null,
)
