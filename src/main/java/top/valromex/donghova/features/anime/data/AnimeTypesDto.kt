/*
 * Decodes a list of anime types; missing fields fall back to a null success flag and an empty
 * list.
 */
package top.valromex.donghova.features.anime.data

import androidx.compose.runtime.Stable
import kotlinx.serialization.Serializable

@Serializable
@Stable
data class AnimeTypesDto(
    val success: Boolean? = null,
    val data: List<AnimeTypeDto> = emptyList(),
)
