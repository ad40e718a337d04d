/*
 * Serializable download list response; a missing data field decodes as an empty list.
 */
package top.valromex.donghova.features.profile.data

import kotlinx.serialization.Serializable

@Serializable
data class DownloadsDto(
    val success: Boolean? = null,
    val data: List<DownloadItemDto> = emptyList(),
)
