/*
 * Wraps a download link with a success flag, and both default to null.
 */
package top.valromex.donghova.features.anime.data

import kotlinx.serialization.Serializable

@Serializable
data class DownloadLinkWrapDto(
    val success: Boolean? = null,
    val data: DownloadLinkDto? = null
)
