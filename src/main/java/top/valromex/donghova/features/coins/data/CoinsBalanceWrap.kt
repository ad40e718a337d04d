/*
 * Serializable wrapper pairing a nullable success flag with a CoinsBalanceDto; each field is null
 * when absent.
 */
package top.valromex.donghova.features.coins.data

import kotlinx.serialization.Serializable

@Serializable
data class CoinsBalanceWrap(
    val success: Boolean? = null,
    val data: CoinsBalanceDto? = null,
)
