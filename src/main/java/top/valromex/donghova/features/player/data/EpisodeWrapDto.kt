/*
 * Wraps one episode from a response; both fields decode as null when the JSON leaves them out.
 */
package top.valromex.donghova.features.player.data

import kotlinx.serialization.Serializable

@Serializable
data class EpisodeWrapDto(
    val success: Boolean? = null,
    val data: EpisodeDto? = null,
)
