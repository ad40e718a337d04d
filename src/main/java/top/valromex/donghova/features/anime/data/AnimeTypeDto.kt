/*
 * Serializable anime type entry that maps snake_case JSON names; an absent key or label becomes an
 * empty string and an absent sort order becomes zero.
 */
package top.valromex.donghova.features.anime.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AnimeTypeDto(
    val id: String? = null,
    val key: String = "",
    val label: String = "",
    @SerialName("label_en") val labelEn: String? = null,
    val icon: String? = null,
    @SerialName("sort_order") val sortOrder: Int = 0,
)
