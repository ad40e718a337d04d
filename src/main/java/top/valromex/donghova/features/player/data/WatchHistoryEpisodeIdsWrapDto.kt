/*
 * Decodes a success flag and a list of watched episodes; absent fields become null or an empty
 * list.
 */
package top.valromex.donghova.features.player.data

import kotlinx.serialization.Serializable

@Serializable
data class WatchHistoryEpisodeIdsWrapDto(
    val success: Boolean? = null,
    val watched: List<WatchedEpisodeDto> = emptyList(),
)
