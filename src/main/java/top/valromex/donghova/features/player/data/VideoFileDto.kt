/*
 * Holds one video file record decoded by kotlinx.serialization, mapping the snake_case JSON keys
 * to camelCase properties.
 */
package top.valromex.donghova.features.player.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so keys missing from the JSON decode to null or false rather than
 * causing a decoding error.
 */
@Serializable
data class VideoFileDto(
    val id: String? = null,
    @SerialName("episode_id") val episodeId: String? = null,
    val quality: String? = null,
    @SerialName("file_url") val fileUrl: String? = null,
    @SerialName("subtitle_type") val subtitleType: String? = null,
    @SerialName("subtitle_download_url") val subtitleDownloadUrl: String? = null,
    @SerialName("has_subtitle") val hasSubtitle: Boolean = false,
    @SerialName("is_primary") val isPrimary: Boolean = false,
)
