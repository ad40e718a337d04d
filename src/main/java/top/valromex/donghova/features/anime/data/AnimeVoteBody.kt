/*
 * Serializable holder of one vote type, written under the key vote_type.
 */
package top.valromex.donghova.features.anime.data

import androidx.compose.runtime.Stable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Stable
data class AnimeVoteBody(
    @SerialName("vote_type") val voteType: String,
)
