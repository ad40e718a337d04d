/*
 * Describes one favorites entry as decoded by kotlinx.serialization, with @SerialName mapping the
 * snake_case JSON keys onto camelCase properties.
 */
package top.valromex.donghova.features.favorites.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so a key absent from a response decodes to null
 * instead of failing.
 */
@Serializable
data class FavoriteItemDto(
    // эндпоинт GET /favorites включает id, anime_id, anime_title,
    // anime_title_en, anime_slug, anime_poster.
    val id: String? = null,
    @SerialName("anime_id") val animeId: String? = null,
    @SerialName("anime_title") val animeTitle: String? = null,
    @SerialName("anime_title_en") val animeTitleEn: String? = null,
    @SerialName("anime_slug") val animeSlug: String? = null,
    @SerialName("anime_poster") val animePoster: String? = null,
)
