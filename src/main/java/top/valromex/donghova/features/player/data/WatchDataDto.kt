/*
 * Models the watch payload decoded by kotlinx.serialization.
 */
package top.valromex.donghova.features.player.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property has a default, so absent keys decode as null, empty lists or false instead of
 * failing.
 */
@Serializable
data class WatchDataDto(
    val episode: WatchEpisodeDto? = null,
    @SerialName("video_files") val videoFiles: List<VideoFileDto> = emptyList(),
    val siblings: List<SiblingDto> = emptyList(),
    val locked: Boolean = false
)
