@file:JvmName("WatchHistoryScreensKt")

package app.home2

import androidx.compose.runtime.Composer
import app.watching.WatchHistoryCard
import app.watching.WatchHistoryList
import top.valromex.donghova.features.favorites.data.WatchHistoryItemDto
import Y.run

/** The watch-history list and card under the names the watching tab's lowered lambdas call. */
fun HistoryList(list: List<WatchHistoryItemDto>, onItemClick: (WatchHistoryItemDto) -> Unit, composer: Composer, changed: Int) =
    composer.run { WatchHistoryList(list, onItemClick) }

/** The history while it has nothing to show: the list's own empty state. */
fun HistoryPlaceholderList(list: List<WatchHistoryItemDto>, onItemClick: (WatchHistoryItemDto) -> Unit, composer: Composer, changed: Int) =
    composer.run { WatchHistoryList(list, onItemClick) }

fun HistoryItemCard(item: WatchHistoryItemDto, onClick: () -> Unit, composer: Composer, changed: Int) =
    composer.run { WatchHistoryCard(item, onClick) }

/** A title's card in the history (SlotLambda kind 7): the home feed's media card. */
fun HistoryItem(anime: app.anime.model.AnimeSummary, enabled: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
    MediaDetailCard(anime, enabled, onClick, composer, changed)
