/*
 * Decodes an optional success flag and watch data, each of which is null when absent.
 */
package top.valromex.donghova.features.player.data

import kotlinx.serialization.Serializable

@Serializable
data class WatchWrapDto(
    val success: Boolean? = null,
    val data: WatchDataDto? = null,
)
