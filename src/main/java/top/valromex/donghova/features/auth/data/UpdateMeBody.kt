/*
 * Profile update request: the nickname goes out as display_name, and avatar_url stays null unless
 * set.
 */
package top.valromex.donghova.features.auth.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateMeBody(
    @SerialName("display_name") val nickname: String,
    @SerialName("avatar_url") val avatarUrl: String? = null,
)
