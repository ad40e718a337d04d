/*
 * Serializable page of blog posts; missing fields decode as an empty list and null metadata.
 */
package top.valromex.donghova.features.blog.data

import kotlinx.serialization.Serializable

@Serializable
data class BlogListDto(
    val data: List<BlogPostDto> = emptyList(),
    val meta: BlogMetaDto? = null
)
