/*
 * Serializable wrapper whose single data field holds TicketDetailData, null when absent.
 */
package top.valromex.donghova.features.support.data

import kotlinx.serialization.Serializable

@Serializable
data class TicketDetailDto(
    val data: TicketDetailData? = null,
)
