/*
 * Decodes an FAQ list response; an absent data field becomes an empty list.
 */
package top.valromex.donghova.features.profile.data

import kotlinx.serialization.Serializable

@Serializable
data class FaqsDto(
    val success: Boolean? = null,
    val data: List<FaqDto> = emptyList(),
)
