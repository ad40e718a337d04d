/*
 * One story's media, caption and display time, decoded from snake_case JSON.
 */
package top.valromex.donghova.features.stories.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A story without duration_seconds in the JSON lasts 5 seconds.
 */
@Serializable
data class StoryDto(
    val id: String = "",
    @SerialName("media_url") val mediaUrl: String? = null,
    val caption: String? = null,
    @SerialName("duration_seconds") val durationSeconds: Int = 5,
)
