/*
 * Pairs a nullable success flag with an optional vote result; both stay null when absent.
 */
package top.valromex.donghova.features.anime.data

import kotlinx.serialization.Serializable

@Serializable
data class VoteResultWrapDto(
    val success: Boolean? = null,
    val data: VoteResultDto? = null
)
