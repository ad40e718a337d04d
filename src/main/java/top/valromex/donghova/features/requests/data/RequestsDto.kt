/*
 * A page of title requests under the data key; a missing key decodes as an empty list.
 */
package top.valromex.donghova.features.requests.data

import kotlinx.serialization.Serializable

@Serializable
data class RequestsDto(
    val data: List<RequestDto> = emptyList(),
)
