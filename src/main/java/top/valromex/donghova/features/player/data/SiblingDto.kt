/*
 * Decodes one sibling record from JSON, mapping snake_case keys onto Kotlin properties.
 */
package top.valromex.donghova.features.player.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys fall back to the defaults, so an absent is_free decodes as true.
 */
@Serializable
data class SiblingDto(
    val id: String? = null,
    @SerialName("episode_number") val episodeNumber: Int? = null,
    val title: String? = null,
    @SerialName("is_free") val isFree: Boolean = true
)
