/*
 * Serializable request body that names an episode by its episode_id key, with seconds defaulting
 * to 60.
 */
package top.valromex.donghova.features.player.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreditConsumeBody(
    @SerialName("episode_id") val episodeId: String,
    val seconds: Int = 60,
)
