/*
 * Holds one genre decoded by kotlinx.serialization; each field defaults to null, so missing JSON
 * keys still decode, and the JSON key anime_count fills animeCount.
 */
package top.valromex.donghova.features.anime.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GenreDto(
    val id: String? = null,
    val slug: String? = null,
    val name: String? = null,
    @SerialName("anime_count") val animeCount: Int? = null,
)
