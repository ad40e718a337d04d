package app.home2

import app.anime.model.AnimeSummary

/**
 * UI state for the Home screen. Holds:
 *  - the rails (sections + continue watching + schedule)
 *  - Credit balance + subscription remaining days
 *  - the current hero item
 */
data class HomeUiState(
    val isLoading: Boolean = true,
    val sections: List<HomeSectionUi> = emptyList(),
    val continueWatching: List<top.valromex.donghova.features.favorites.data.WatchHistoryItemDto> = emptyList(),
    val schedule: List<AnimeSummary> = emptyList(),
    val creditSeconds: Long = 0L,
    val hasSubscription: Boolean = false,
    val subRemainingDays: Int? = null, // null = unknown / no sub
    val isLoggedIn: Boolean = false,
    val currentHero: AnimeSummary? = null,
    val error: String? = null,
)
