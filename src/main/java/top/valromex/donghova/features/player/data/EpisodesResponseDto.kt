/*
 * Wraps a list of episodes; a missing data field decodes as an empty list.
 */
package top.valromex.donghova.features.player.data

import kotlinx.serialization.Serializable

@Serializable
data class EpisodesResponseDto(
    val success: Boolean? = null,
    val data: List<EpisodeDto> = emptyList(),
)
