package top.valromex.donghova.features.support.data

import kotlinx.serialization.Serializable

import annotations.StableModel

/**
 * Both fields default to null, so a body missing either key still decodes.
 */
@Serializable
@StableModel
data class TicketDetailEnvelope(
    val success: Boolean? = null,
    val data: TicketDto? = null,
)
