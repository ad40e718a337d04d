/*
 * Holds one watched-episode record for kotlinx.serialization, mapping snake_case JSON keys to
 * properties; any missing key falls back to its default, so an empty object decodes.
 */
package top.valromex.donghova.features.player.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WatchedEpisodeDto(
    @SerialName("episode_id") val episodeId: String? = null,
    val completed: Boolean = false,
    @SerialName("progress_seconds") val progressSeconds: Int = 0,
    @SerialName("progress_ratio") val progressRatio: Double = 0.0,
)
