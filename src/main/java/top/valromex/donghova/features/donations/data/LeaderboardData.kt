/*
 * Decodes the leaderboard payload: the donor entries plus the overall amount and count, read from
 * snake_case JSON keys.
 */
package top.valromex.donghova.features.donations.data

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The defaults let JSON with missing keys decode to an empty leaderboard instead of failing.
 */
@Serializable
@Keep
data class LeaderboardData(
    val leaderboard: List<DonorDto> = emptyList(),
    @SerialName("total_amount") val totalAmount: Long = 0L,
    @SerialName("total_count") val totalCount: Int = 0
)
