/*
 * Story highlights under the data key; a missing key decodes as an empty list.
 */
package top.valromex.donghova.features.stories.data

import kotlinx.serialization.Serializable

@Serializable
data class HighlightListDto(
    val data: List<HighlightDto> = emptyList(),
)
