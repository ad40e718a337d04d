/*
 * Holds pagination metadata decoded with kotlinx.serialization.
 */
package top.valromex.donghova.features.anime.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent fields default to page one of one, total zero.
 */
@Serializable
data class PageMetaDto(
    val page: Int = 1,
    @SerialName("total_pages")
    val totalPages: Int = 1,
    val total: Int = 0
)
