package top.valromex.donghova.features.player.data

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 逐集批量下载数据。
 */
@Serializable
@Keep
data class BatchDownloadItemDto(
    @SerialName("episode_number") val episodeNumber: Int? = null,
    val title: String? = null,
    val quality: String? = null,
    @SerialName("subtitle_type") val subtitleType: String? = null,
    @SerialName("file_url") val fileUrl: String? = null,
    @SerialName("fallback_url") val fallbackUrl: String? = null,
    @SerialName("file_size") val fileSize: Long? = null,
    @SerialName("subtitle_url") val subtitleUrl: String? = null,
    @SerialName("sub_file_url") val subFileUrl: String? = null,
)
