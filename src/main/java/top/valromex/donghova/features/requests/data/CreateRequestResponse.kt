/*
 * Serializable reply to creating a request; success and data fall back to null when the response
 * omits them.
 */
package top.valromex.donghova.features.requests.data

import kotlinx.serialization.Serializable

@Serializable
data class CreateRequestResponse(
    val success: Boolean? = null,
    val data: RequestDto? = null,
)
