/*
 * Serializable FAQ entry whose fields all have defaults, so each may be absent from input.
 */
package top.valromex.donghova.features.profile.data

import kotlinx.serialization.Serializable

@Serializable
data class FaqDto(
    val id: String? = null,
    val question: String = "",
    val answer: String = "",
    val category: String? = null,
)
