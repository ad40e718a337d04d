/*
 * Decodes a story list response, with an absent data field read as an empty list.
 */
package top.valromex.donghova.features.stories.data

import kotlinx.serialization.Serializable

@Serializable
data class StoryListDto(
    val success: Boolean? = null,
    val data: List<StoryDto> = emptyList()
)
