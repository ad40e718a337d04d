/*
 * Decodes one support ticket message from JSON, with defaults for absent fields.
 */
package top.valromex.donghova.features.support.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TicketMessageDto(
    val id: String = "",
    val content: String? = null,
    @SerialName("is_staff_reply") val isStaffReply: Boolean? = null,
    @SerialName("created_at") val createdAt: String? = null
) {
    /**
     * A null or missing flag counts as not from staff.
     */
    val fromStaff: Boolean get() = isStaffReply == true
}
