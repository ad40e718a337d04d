/*
 * Deserializes the optional expires_in nested under data in a send-OTP reply; null when it is
 * absent.
 */
package top.valromex.donghova.features.auth.data

import androidx.compose.runtime.Stable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Stable
data class SendOtpInner(
    @SerialName("expires_in") val expiresIn: Int? = null,
)
