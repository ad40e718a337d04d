/*
 * Holds like and dislike counts for a vote; both fall back to zero when missing.
 */
package top.valromex.donghova.features.anime.data

import kotlinx.serialization.Serializable

@Serializable
data class VoteResultDto(
    val likes: Int = 0,
    val dislikes: Int = 0
)
