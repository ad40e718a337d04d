package anime.browse

import app.anime.model.AnimeSummary as AnimeItem
import top.valromex.donghova.features.anime.data.GenreDto

// ─── UI state ───────────────────────────────────────────────────────────────

/** State for the Browse / Search screen. */
data class BrowseUi(
    /** Current search query string. */
    val query: String = "",
    /** Selected content type key. */
    val type: String = "",
    /** Selected status filter. */
    val status: String = "",
    /** Selected genre filter. */
    val genre: String = "",
    /** Available genres. */
    val genres: List<GenreDto> = emptyList(),
    /** Whether a load is in progress. */
    val loading: Boolean = false,
    /** Whether a page-append load is in progress. */
    val loadingMore: Boolean = false,
    /** Loaded anime items. */
    val items: List<AnimeItem> = emptyList(),
    /** Current page number. */
    val page: Int = 1,
    /** Total number of pages available. */
    val totalPages: Int = 1,
    /** Total number of items matching current filters. */
    val total: Int = 0,
)
