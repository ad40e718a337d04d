/*
 * Decodes the media upload reply; a missing success or data field becomes null.
 */
package top.valromex.donghova.features.profile.data

import kotlinx.serialization.Serializable

@Serializable
data class MediaUploadDto(
    val success: Boolean? = null,
    val data: MediaUploadData? = null
)
