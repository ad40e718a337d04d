/*
 * Holds one download's id, title, status code, downloaded and total byte counts, and optional
 * local URI.
 */
package top.valromex.donghova.features.profile.presentation

data class DeviceDownload(
    val id: Long,
    val title: String,
    val status: Int,
    val downloaded: Long,
    val total: Long,
    val localUri: String?
)
