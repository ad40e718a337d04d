/*
 * Decodes a ticket list; a missing data key yields an empty list.
 */
package top.valromex.donghova.features.support.data

import kotlinx.serialization.Serializable

@Serializable
data class TicketsDto(
    val data: List<TicketDto> = emptyList()
)
