package top.valromex.donghova.features.subscription.data

import kotlinx.serialization.Serializable

/**
 * 套餐列表包装。
 */
@Serializable
data class PlansDto(
    val data: List<PlanDto> = emptyList(),
)
