/*
 * Models one homepage section decoded from a JSON response.
 */
package top.valromex.donghova.features.anime.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * items is kept as a raw JsonElement, so its shape is left undecided here; absent optional fields
 * decode as null.
 */
@Serializable
data class HomeSectionDto(
    @SerialName("section_key") val sectionKey: String,
    @SerialName("section_type") val sectionType: String,
    val title: String? = null,
    val subtitle: String? = null,
    val icon: String? = null,
    val items: JsonElement? = null,
)
