/*
 * Serializable page of comments; missing items become an empty list and a missing total becomes
 * zero.
 */
package top.valromex.donghova.features.comments.data

import kotlinx.serialization.Serializable

@Serializable
data class CommentsData(
    val items: List<CommentDto> = emptyList(),
    val total: Int = 0,
)
