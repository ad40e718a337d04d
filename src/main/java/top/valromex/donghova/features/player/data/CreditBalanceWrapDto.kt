/*
 * Serializable envelope with a nullable success flag and nullable credit data, both defaulting to
 * null.
 */
package top.valromex.donghova.features.player.data

import kotlinx.serialization.Serializable

@Serializable
data class CreditBalanceWrapDto(
    val success: Boolean? = null,
    val data: CreditConsumeData? = null,
)
