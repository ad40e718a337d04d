/*
 * Serializable comments reply; if the data field is missing, it decodes to an empty CommentsData.
 */
package top.valromex.donghova.features.comments.data

import kotlinx.serialization.Serializable

@Serializable
data class CommentsResponse(
    val success: Boolean? = null,
    val data: CommentsData = CommentsData(),
)
