/*
 * Holds one download record decoded with kotlinx.serialization, mapping snake_case JSON keys to
 * camelCase properties; every property is nullable and defaults to null, so a missing key decodes
 * to null instead of failing.
 */
package top.valromex.donghova.features.profile.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DownloadItemDto(
    val id: String? = null,
    @SerialName("anime_title") val animeTitle: String? = null,
    @SerialName("anime_slug") val animeSlug: String? = null,
    @SerialName("episode_id") val episodeId: String? = null,
    @SerialName("episode_number") val episodeNumber: Int? = null,
    @SerialName("episode_title") val episodeTitle: String? = null,
    @SerialName("poster_url") val posterUrl: String? = null,
    val quality: String? = null,
    @SerialName("bytes_downloaded") val bytesDownloaded: Long? = null,
    @SerialName("started_at") val startedAt: String? = null,
    @SerialName("file_url") val fileUrl: String? = null,
    val completed: Boolean? = null
)
