/*
 * Request body for a profile update; every field is nullable with a null default, and two fields
 * are serialized under snake_case keys.
 */
package top.valromex.donghova.features.profile.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateProfileBody(
    @SerialName("display_name") val name: String? = null,
    val username: String? = null,
    val email: String? = null,
    @SerialName("national_id") val nationalId: String? = null
)
