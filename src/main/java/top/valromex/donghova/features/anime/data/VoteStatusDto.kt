/*
 * Carries like and dislike counts, a favorite flag and the user's vote, read from snake_case JSON
 * keys.
 */
package top.valromex.donghova.features.anime.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import androidx.compose.runtime.Stable

/**
 * Every field has a default, so absent keys decode to zero, false or an empty string.
 */
@Serializable
@Stable
data class VoteStatusDto(
    val likes: Int = 0,
    val dislikes: Int = 0,
    @SerialName("is_favorite")
    val isFavorite: Boolean = false,
    @SerialName("user_vote")
    val userVote: String = ""
)
