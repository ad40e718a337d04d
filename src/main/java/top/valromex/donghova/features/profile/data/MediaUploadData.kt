/*
 * Holds the location of an uploaded file; url and file_url both default to null, so a reply may
 * carry either key or neither.
 */
package top.valromex.donghova.features.profile.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MediaUploadData(
    val url: String? = null,
    @SerialName("file_url")
    val fileUrl: String? = null
)
