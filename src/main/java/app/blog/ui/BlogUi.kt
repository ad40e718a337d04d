/*
 * Holds one snapshot of the blog list screen: loading flags, the posts gathered so far and the
 * paging position.
 */
package app.blog.ui

import top.valromex.donghova.features.blog.data.BlogPostDto

data class BlogUi(
    val loading: Boolean,
    val loadingMore: Boolean,
    val items: List<BlogPostDto>,
    val page: Int,
    val totalPages: Int
)
