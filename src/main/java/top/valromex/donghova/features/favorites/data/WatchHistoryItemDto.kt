/*
 * One watch-history entry: episode, season and show fields, plus progress and duration in seconds.
 */
package top.valromex.donghova.features.favorites.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable with a null default, so a partial entry still decodes, and callers must
 * handle each missing value.
 */
@Serializable
data class WatchHistoryItemDto(
    @SerialName("episode_id") val episodeId: String? = null,
    @SerialName("episode_number") val episodeNumber: Int? = null,
    @SerialName("season_number") val seasonNumber: Int? = null,
    @SerialName("anime_slug") val animeSlug: String? = null,
    @SerialName("anime_title") val animeTitle: String? = null,
    @SerialName("anime_poster") val animePoster: String? = null,
    @SerialName("progress_seconds") val progressSeconds: Long? = null,
    @SerialName("duration_seconds") val durationSeconds: Long? = null,
    val completed: Boolean? = null,
)
