/*
 * Wraps the favorites list response; a missing data key yields an empty list.
 */
package top.valromex.donghova.features.favorites.data

import kotlinx.serialization.Serializable

@Serializable
data class FavoritesListDto(
    val success: Boolean? = null,
    val data: List<FavoriteItemDto> = emptyList(),
)
