/*
 * Holds the comment returned after creating one; data stays null when the response omits it.
 */
package top.valromex.donghova.features.comments.data

import kotlinx.serialization.Serializable

@Serializable
data class CreateCommentResponse(val data: CommentDto? = null)
