package top.valromex.donghova.features.auth.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so a response missing any key still decodes;
 * callers must check which token fields are set.
 */
@Serializable
/**
 * 认证响应数据
 *
 * @property accessToken 访问令牌 (可选)
 * @property refreshToken 刷新令牌 (可选)
 * @property user 用户信息
 * @property tokens 令牌信息 (可选)
 * @property isNew 是否为新注册用户 (可选)
 * @property needsRegistration 是否需要完成注册流程 (可选)
 */
data class AuthResponseData(
    @SerialName("access_token") val accessToken: String? = null,
    @SerialName("refresh_token") val refreshToken: String? = null,
    val user: UserDto? = null,
    val tokens: TokensDto? = null,
    @SerialName("is_new") val isNew: Boolean? = null,
    @SerialName("needs_registration") val needsRegistration: Boolean? = null
)
