/*
 * Models a serialized subtitles reply; absent fields default to null and an empty list.
 */
package top.valromex.donghova.features.player.data

import kotlinx.serialization.Serializable

@Serializable
data class SubtitlesResponse(
    val success: Boolean? = null,
    val data: List<SubtitleEntry> = emptyList()
)
