/*
 * Snapshot read by ContentSlotLambda's tabs: history fills tab 0 and favorites fills every other
 * tab.
 */
package app.watching

import app.anime.model.AnimeSummary

import top.valromex.donghova.features.favorites.data.WatchHistoryItemDto

data class WatchingUiState(
 @kotlin.jvm.JvmField val loading: Boolean,
 @kotlin.jvm.JvmField val isLoggedIn: Boolean,
 @kotlin.jvm.JvmField val history: List<WatchHistoryItemDto>,
 @kotlin.jvm.JvmField val favorites: List<AnimeSummary>,
)
