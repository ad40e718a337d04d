/*
 * Decodes a seasons response made of an optional success flag and a list of SeasonMetaDto entries.
 */
package top.valromex.donghova.features.player.data

import kotlinx.serialization.Serializable

/**
 * An absent data key yields an empty list.
 */
@Serializable
data class SeasonsResponseDto(
    val success: Boolean? = null,
    val data: List<SeasonMetaDto> = emptyList(),
)
