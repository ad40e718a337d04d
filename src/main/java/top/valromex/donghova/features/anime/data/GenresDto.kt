/*
 * Wraps a genre list response; a missing data key decodes as an empty list instead of null.
 */
package top.valromex.donghova.features.anime.data

import kotlinx.serialization.Serializable

@Serializable
data class GenresDto(
    val success: Boolean? = null,
    val data: List<GenreDto> = emptyList(),
)
