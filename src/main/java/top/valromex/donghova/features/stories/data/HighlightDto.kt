/*
 * A story highlight from the server, with snake_case keys mapped to properties.
 */
package top.valromex.donghova.features.stories.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing fields decode to their defaults: a null id, an empty title and zero stories.
 */
@Serializable
data class HighlightDto(
    val id: String? = null,
    val title: String = "",
    @SerialName("cover_url") val coverUrl: String? = null,
    @SerialName("story_count") val storyCount: Int = 0,
)
