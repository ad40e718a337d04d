/*
 * Holds one episode decoded from JSON by kotlinx.serialization, mapping snake_case keys onto
 * properties.
 */
package top.valromex.donghova.features.player.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so any key may be absent: a missing field becomes null, an empty
 * file list, or, for isFree, true.
 */
@Serializable
data class EpisodeDto(
    val id: String? = null,
    @SerialName("season_id") val seasonId: String? = null,
    @SerialName("episode_number") val episodeNumber: Int? = null,
    val title: String? = null,
    val duration: Int? = null,
    val thumbnail: String? = null,
    @SerialName("is_free") val isFree: Boolean = true,
    @SerialName("view_count") val viewCount: Long? = null,
    @SerialName("like_count") val likeCount: Long? = null,
    @SerialName("video_files") val videoFiles: List<VideoFileDto> = emptyList(),
)
