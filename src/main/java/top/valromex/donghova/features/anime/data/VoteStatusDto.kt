package top.valromex.donghova.features.anime.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import m0.u_2

/**
 * Every field has a default, so absent JSON keys decode as zero counts and false.
 */
@Serializable
@u_2
data class VoteStatusDto(
    val likes: Int = 0,
    val dislikes: Int = 0,
    @SerialName("is_favorite")
    val isFavorite: Boolean = false,
    @SerialName("user_vote")
    val userVote: String = ""
)
