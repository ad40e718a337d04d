package top.valromex.donghova.features.player.data

import kotlinx.serialization.Serializable

/**
 * 积分消费 API 响应 DTO
 */
@Serializable
data class CreditConsumeDto(
    val success: Boolean? = null,
    val data: CreditConsumeData? = null,
)
