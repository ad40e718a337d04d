package top.valromex.donghova.features.auth.data

import androidx.compose.runtime.Stable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 发送 OTP 响应。服务端可能返回无 data 包裹（顶层 expires_in），也可能 data 包裹（data.expires_in）。
 *
 * expires 优先取 data.expires_in，没有时取顶层 expires_in（缺省 120）。
 */
@Stable
@Serializable
data class SendOtpResponse(
    @SerialName("expires_in") val expiresIn: Int = 120,
    val message: String? = null,
    val data: SendOtpInner? = null,
) {
    /**
     * Nested value wins when present: data.expires_in 60 with top-level 300 gives 60. If neither
     * is sent, the result is 120.
     */
    val expires: Int
        get() = data?.expiresIn ?: expiresIn
}
