/*
 * Holds a user record for JSON through kotlinx.serialization, mapping wire keys such as phone,
 * display_name and avatar_url onto differently named Kotlin properties.
 */
package top.valromex.donghova.features.auth.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a JSON object that omits any of these keys
 * still decodes.
 */
@Serializable
data class UserDto(
    val id: String? = null,
    @SerialName("phone") val mobile: String? = null,
    @SerialName("display_name") val name: String? = null,
    val username: String? = null,
    val email: String? = null,
    @SerialName("avatar_url") val avatar: String? = null,
    val role: String? = null,
    val status: String? = null,
    @SerialName("national_id") val nationalId: String? = null,
    @SerialName("reputation_level") val reputationLevel: String? = null,
    @SerialName("credit_seconds") val creditSeconds: Long? = null,
    @SerialName("wallet_balance") val walletBalance: Long? = null,
    @SerialName("created_at") val createdAt: String? = null
)
