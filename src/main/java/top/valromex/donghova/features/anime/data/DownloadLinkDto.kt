/*
 * Models a download link decoded by kotlinx.serialization, with four optional URL fields.
 */
package top.valromex.donghova.features.anime.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing JSON keys decode as null.
 */
@Serializable
data class DownloadLinkDto(
    val url: String? = null,
    @SerialName("download_url") val downloadUrl: String? = null,
    @SerialName("primary_url") val primaryUrl: String? = null,
    @SerialName("fallback_url") val fallbackUrl: String? = null
)
