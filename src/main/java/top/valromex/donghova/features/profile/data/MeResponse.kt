/*
 * Decodes the current-user response, which can carry the user either nested under data or as flat
 * top-level fields, and exposes a single UserDto through user for either shape.
 */
package top.valromex.donghova.features.profile.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import top.valromex.donghova.features.auth.data.UserDto

/**
 * Every field defaults, so missing keys decode cleanly; user has no backing field, so it is never
 * serialized and is rebuilt on each access.
 */
@Serializable
data class MeResponse(
    val success: Boolean? = null,
    @SerialName("data")
    val userData: UserDto? = null,
    val id: String? = null,
    val phone: String? = null,
    @SerialName("display_name")
    val displayName: String? = null,
    @SerialName("avatar_url")
    val avatarUrl: String? = null,
) {
    // Falls back to the top-level fields when the response has no nested user object
    val user: UserDto
        get() = userData ?: UserDto(
            id = id,
            mobile = phone,
            name = displayName,
            avatar = avatarUrl,
        )
}
