/*
 * Pairs an optional success flag with an optional VoteStatusDto payload, and both stay null when
 * their keys are absent.
 */
package top.valromex.donghova.features.anime.data

import kotlinx.serialization.Serializable
import androidx.compose.runtime.Stable

@Serializable
@Stable
data class VoteStatusWrapDto(
    val success: Boolean? = null,
    val data: VoteStatusDto? = null
)
