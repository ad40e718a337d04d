/*
 * Serializes a watch-progress report, mapping camelCase properties to snake_case JSON keys.
 */
package top.valromex.donghova.features.player.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding needs all four keys present.
 */
@Serializable
data class WatchHistoryBody(
    @SerialName("episode_id") val episodeId: String,
    @SerialName("progress_seconds") val progressSeconds: Int,
    @SerialName("duration_seconds") val durationSeconds: Int,
    val completed: Boolean
)
