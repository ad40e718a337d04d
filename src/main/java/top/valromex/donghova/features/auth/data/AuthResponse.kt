/*
 * Decodes auth replies whose fields may sit either under a "data" wrapper or flat at the top
 * level. Computed getters merge both shapes, preferring the nested value.
 */
package top.valromex.donghova.features.auth.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AuthResponse(
    @SerialName("access_token") val accessTokenFlat: String? = null,
    @SerialName("refresh_token") val refreshTokenFlat: String? = null,
    @SerialName("user") val userFlat: UserDto? = null,
    @SerialName("tokens") val tokensFlat: TokensDto? = null,
    @SerialName("is_new") val isNewFlat: Boolean? = null,
    @SerialName("needs_registration") val needsRegistrationFlat: Boolean? = null,
    val data: AuthResponseData? = null
) {
    /**
     * Tries four places in turn, so a payload with both data.tokens.access_token and a flat
     * access_token yields the nested one.
     */
    val accessToken: String?
        get() = data?.tokens?.accessToken ?: data?.accessToken ?: tokensFlat?.accessToken ?: accessTokenFlat
    val refreshToken: String?
        get() = data?.tokens?.refreshToken ?: data?.refreshToken ?: tokensFlat?.refreshToken ?: refreshTokenFlat
    val tokens: TokensDto?
        get() = data?.tokens ?: tokensFlat

    val user: UserDto?
        get() = data?.user ?: userFlat
    val isNew: Boolean?
        get() = data?.isNew ?: isNewFlat
    /**
     * Unlike isNew, this collapses to false when neither shape carries the flag.
     */
    val needsRegistration: Boolean
        get() = data?.needsRegistration ?: needsRegistrationFlat ?: false
}
