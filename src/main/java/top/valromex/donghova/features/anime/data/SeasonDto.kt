/*
 * Holds a season record decoded with kotlinx.serialization, where every field is optional.
 */
package top.valromex.donghova.features.anime.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both number keys and both episode-count keys are kept separately, and each is null when absent.
 */
@Serializable
data class SeasonDto(
    val id: String? = null,
    val number: Int? = null,
    @SerialName("season_number")
    val seasonNumber: Int? = null,
    val title: String? = null,
    @SerialName("episodes_count")
    val episodesCount: Int? = null,
    @SerialName("total_episodes")
    val totalEpisodes: Int? = null
)
