/*
 * Serializable holder of one video file id, written under the key video_file_id.
 */
package top.valromex.donghova.features.anime.data

import androidx.compose.runtime.Stable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Stable
data class DownloadLinkBody(
    @SerialName("video_file_id") val videoFileId: String,
)
