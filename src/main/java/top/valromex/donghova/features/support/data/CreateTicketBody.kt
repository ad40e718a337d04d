/*
 * Request body for opening a support ticket; the department ID serializes as department_id, and
 * priority defaults to "normal".
 */
package top.valromex.donghova.features.support.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateTicketBody(
    @SerialName("department_id") val departmentId: String,
    val subject: String,
    val content: String,
    val priority: String = "normal"
)
