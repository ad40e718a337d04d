/*
 * Serializable payload for creating a request: a required title, plus optional description and
 * malUrl, which is written under the key mal_url.
 */
package top.valromex.donghova.features.requests.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateRequestBody(
    val title: String,
    @SerialName("mal_url") val malUrl: String? = null,
    val description: String? = null,
)
