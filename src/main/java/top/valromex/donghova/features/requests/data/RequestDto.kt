package top.valromex.donghova.features.requests.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A viewer's request for a title to be added. */
@Serializable
data class RequestDto(
    val id: String = "",
    val title: String = "",
    @SerialName("mal_url") val malUrl: String? = null,
    val description: String? = null,
    val status: String? = null,
    @SerialName("votes") val voteCount: Int = 0,
    @SerialName("has_voted") val userVoted: Boolean = false,
    @SerialName("created_at") val createdAt: String? = null,
)
