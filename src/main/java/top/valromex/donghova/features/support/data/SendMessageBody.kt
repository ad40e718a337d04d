/*
 * Request body for sending a support message; content has no default, so the caller must supply
 * it.
 */
package top.valromex.donghova.features.support.data

import kotlinx.serialization.Serializable

@Serializable
data class SendMessageBody(
    val content: String,
)
