/*
 * Decodes a watch-history response into an optional success flag and a list of items.
 */
package top.valromex.donghova.features.favorites.data

import kotlinx.serialization.Serializable

/**
 * If a field is missing from the input, success stays null and data becomes an empty list.
 */
@Serializable
data class WatchHistoryDto(
    val success: Boolean? = null,
    val data: List<WatchHistoryItemDto> = emptyList()
)
