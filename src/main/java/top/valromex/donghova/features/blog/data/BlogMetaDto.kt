/*
 * Blog paging metadata; the JSON key total_pages maps to totalPages, and absent fields default to
 * page 1 of 1 with zero total.
 */
package top.valromex.donghova.features.blog.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BlogMetaDto(
    val page: Int = 1,
    @SerialName("total_pages") val totalPages: Int = 1,
    val total: Int = 0
)
