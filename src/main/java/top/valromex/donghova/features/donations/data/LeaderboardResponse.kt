package top.valromex.donghova.features.donations.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * 排行榜响应包装
 */
@Serializable
@Keep
data class LeaderboardResponse(
    val data: LeaderboardData = LeaderboardData()
)
