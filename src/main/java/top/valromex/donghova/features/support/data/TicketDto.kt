/*
 * Models a support ticket decoded from JSON, with snake_case keys mapped to camelCase properties.
 */
package top.valromex.donghova.features.support.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import androidx.compose.runtime.Stable

/**
 * Every property has a default, so absent keys decode without error: id falls back to an empty
 * string, and the rest fall back to null.
 */
@Serializable
@Stable
data class TicketDto(
    val id: String = "",
    val subject: String? = null,
    val status: String? = null,
    val priority: String? = null,
    @SerialName("department_id") val departmentId: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("updated_at") val updatedAt: String? = null,
)
