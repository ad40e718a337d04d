/*
 * Holds one season's metadata decoded from JSON, mapping snake_case keys to Kotlin properties
 * through SerialName.
 */
package top.valromex.donghova.features.player.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults let absent keys decode as null, or as 0 for episodeCount.
 */
@Serializable
data class SeasonMetaDto(
    val id: String? = null,
    @SerialName("anime_id") val animeId: String? = null,
    @SerialName("season_number") val seasonNumber: Int? = null,
    @SerialName("season_type") val seasonType: String? = null,
    val title: String? = null,
    @SerialName("episode_count") val episodeCount: Int = 0,
)
