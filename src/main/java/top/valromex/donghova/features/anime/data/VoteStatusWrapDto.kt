package top.valromex.donghova.features.anime.data

import kotlinx.serialization.Serializable
import m0.u_2

/**
 * Both fields decode to null when absent, so callers must check them before use.
 */
@Serializable
@u_2
data class VoteStatusWrapDto(
    val success: Boolean? = null,
    val data: VoteStatusDto? = null
)
