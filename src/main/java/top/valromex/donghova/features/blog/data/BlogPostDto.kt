/*
 * A blog post as the API sends it; a missing id or title decodes as an empty string, and other
 * missing fields as null.
 */
package top.valromex.donghova.features.blog.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BlogPostDto(
    val id: String = "",
    val slug: String? = null,
    val title: String = "",
    val excerpt: String? = null,
    val content: String? = null,
    @SerialName("cover_image") val coverImage: String? = null,
    @SerialName("published_at") val publishedAt: String? = null,
)
