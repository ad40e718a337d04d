/*
 * A comment and its nested replies, which reuse this type, so threads decode to any depth; absent
 * keys give null, false, 0 or an empty list.
 */
package top.valromex.donghova.features.comments.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommentDto(
    val id: String? = null,
    val content: String? = null,
    val user: CommentUserDto? = null,
    @SerialName("is_spoiler") val isSpoiler: Boolean = false,
    @SerialName("parent_id") val parentId: String? = null,
    val likes: Int = 0,
    val dislikes: Int = 0,
    @SerialName("created_at") val createdAt: String? = null,
    val replies: List<CommentDto> = emptyList(),
    val status: String? = null,
)
