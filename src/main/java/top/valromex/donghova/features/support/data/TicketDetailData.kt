/*
 * Serializable pair of a nullable TicketDto and TicketMessageDto list, empty when absent.
 */
package top.valromex.donghova.features.support.data

import kotlinx.serialization.Serializable

@Serializable
data class TicketDetailData(
    val ticket: TicketDto? = null,
    val messages: List<TicketMessageDto> = emptyList(),
)
