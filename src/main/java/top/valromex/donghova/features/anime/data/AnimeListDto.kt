/*
 * Paged anime list response model; a missing data field decodes to an empty list, not null.
 */
package top.valromex.donghova.features.anime.data

import kotlinx.serialization.Serializable

@Serializable
data class AnimeListDto(
    val success: Boolean? = null,
    val data: List<AnimeDto> = emptyList(),
    val meta: PageMetaDto? = null,
)
