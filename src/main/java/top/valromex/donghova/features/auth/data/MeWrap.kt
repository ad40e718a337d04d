/*
 * Response wrapper whose data key decodes into user; a missing key leaves its field null.
 */
package top.valromex.donghova.features.auth.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MeWrap(
    val success: Boolean? = null,
    @SerialName("data")
    val user: UserDto? = null,
)
