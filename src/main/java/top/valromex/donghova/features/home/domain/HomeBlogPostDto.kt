package top.valromex.donghova.features.home.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 首页博客区块的数据契约。
 */
@Serializable
data class HomeBlogPostDto(
    val id: String? = null,
    val slug: String? = null,
    val title: String? = null,
    @SerialName("title_en")
    val titleEn: String? = null,
    val excerpt: String? = null,
    @SerialName("cover_image_url")
    val coverImageUrl: String? = null
)
