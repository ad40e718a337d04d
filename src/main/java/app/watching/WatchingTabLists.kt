package app.watching

import androidx.compose.runtime.Composer
import saved.SavedAnime
import top.valromex.donghova.features.favorites.data.WatchHistoryItemDto
import Y.run

/* The watching tab's lists as its lowered content calls them: the click as a plain Function1, the composer passed. */

fun WatchHistoryList(list: List<WatchHistoryItemDto>, onItemClick: Function1<Any?, Any?>, composer: Composer, changed: Int) =
    composer.run { WatchHistoryList(list) { onItemClick(it) } }

fun FavoritesList(list: List<SavedAnime>, onItemClick: Function1<Any?, Any?>, composer: Composer, changed: Int) =
    composer.run { FavoritesGrid(list) { onItemClick(it) } }

fun WatchlistList(list: List<SavedAnime>, onItemClick: Function1<Any?, Any?>, composer: Composer, changed: Int) =
    composer.run { WatchlistList(list) { onItemClick(it) } }
