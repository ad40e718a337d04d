/*
 * Request body for the avatar call, serialized under the avatar_url key.
 */
package top.valromex.donghova.features.profile.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SetAvatarBody(@SerialName("avatar_url") val avatarUrl: String)
