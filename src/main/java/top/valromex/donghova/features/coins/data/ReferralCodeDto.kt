/*
 * Serializable holder for one nullable code string, which is null when the key is missing.
 */
package top.valromex.donghova.features.coins.data

import kotlinx.serialization.Serializable

@Serializable
data class ReferralCodeDto(
    val code: String? = null,
)
