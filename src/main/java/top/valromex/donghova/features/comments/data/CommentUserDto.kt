/*
 * Serializable comment author; each field defaults to null when missing from JSON.
 */
package top.valromex.donghova.features.comments.data

import kotlinx.serialization.Serializable

@Serializable
data class CommentUserDto(
    val id: String? = null,
    val name: String? = null,
    val avatar: String? = null,
)
