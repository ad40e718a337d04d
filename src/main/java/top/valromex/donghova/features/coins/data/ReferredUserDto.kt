/*
 * Models a referred user decoded from JSON, mapping snake_case keys to camelCase properties.
 */
package top.valromex.donghova.features.coins.data

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields default to null, so any key, even id, may be absent.
 */
@Serializable
@Keep
data class ReferredUserDto(
    val id: String? = null,
    @SerialName("display_name")
    val displayName: String? = null,
    val name: String? = null,
    @SerialName("created_at")
    val createdAt: String? = null,
)
