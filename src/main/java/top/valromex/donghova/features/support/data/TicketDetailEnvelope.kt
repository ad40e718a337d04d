/*
 * Holds one support ticket response; both fields default to null, so a body missing either key
 * still decodes.
 */
package top.valromex.donghova.features.support.data

import kotlinx.serialization.Serializable

import androidx.compose.runtime.Stable

@Serializable
@Stable
data class TicketDetailEnvelope(
    val success: Boolean? = null,
    val data: TicketDto? = null,
)
