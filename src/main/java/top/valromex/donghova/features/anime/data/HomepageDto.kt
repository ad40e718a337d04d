/*
 * Wraps a homepage JSON response; missing data decodes as an empty section list.
 */
package top.valromex.donghova.features.anime.data

import kotlinx.serialization.Serializable

@Serializable
data class HomepageDto(
    val success: Boolean? = null,
    val data: List<HomeSectionDto> = emptyList(),
)
