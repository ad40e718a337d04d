/*
 * Serializable request body for posting a comment, mapping Kotlin properties to snake_case JSON
 * keys.
 */
package top.valromex.donghova.features.comments.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only animeId and content must be given; the spoiler flag defaults to false, and the parent and
 * captcha fields default to null.
 */
@Serializable
data class CreateCommentBody(
    @SerialName("anime_id") val animeId: String,
    val content: String,
    @SerialName("is_spoiler") val isSpoiler: Boolean = false,
    @SerialName("parent_id") val parentId: String? = null,
    @SerialName("captcha_id") val captchaId: String? = null,
    @SerialName("captcha_answer") val captchaAnswer: String? = null,
    @SerialName("captcha_nonce") val captchaNonce: String? = null,
)
