/*
 * Holds one episode decoded from JSON by kotlinx.serialization, joining episode details with
 * fields of its season and parent anime.
 */
package top.valromex.donghova.features.player.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WatchEpisodeDto(
    val id: String? = null,
    @SerialName("season_id") val seasonId: String? = null,
    @SerialName("episode_number") val episodeNumber: Int? = null,
    val title: String? = null,
    @SerialName("title_en") val titleEn: String? = null,
    val description: String? = null,
    val runtime: Int? = null,
    @SerialName("view_count") val viewCount: Long? = null,
    @SerialName("is_free") val isFree: Boolean = true,
    @SerialName("price_toman") val priceToman: Long? = null,
    @SerialName("anime_id") val animeId: String? = null,
    @SerialName("anime_title") val animeTitle: String? = null,
    @SerialName("anime_title_en") val animeTitleEn: String? = null,
    @SerialName("anime_slug") val animeSlug: String? = null,
    @SerialName("anime_poster") val animePoster: String? = null,
    @SerialName("season_number") val seasonNumber: Int? = null,
)
