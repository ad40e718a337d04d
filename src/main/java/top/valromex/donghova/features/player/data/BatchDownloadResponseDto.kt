/*
 * Wraps a batch download reply; absent keys decode as null success, an empty item list or null
 * meta.
 */
package top.valromex.donghova.features.player.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class BatchDownloadResponseDto(
    val success: Boolean? = null,
    val data: List<BatchDownloadItemDto> = emptyList(),
    val meta: BatchDownloadMetaDto? = null,
)
