package anime.browse

// ─── UI state ───────────────────────────────────────────────────────────────

/** State for the Browse / Search screen. */
data class BrowseUi(
    /** Current search query string. */
    val q: String,
    /** Selected content type key. */
    val type: String,
    /** Selected status filter. */
    val status: String,
    /** Selected genre filter. */
    val genre: String,
    /** Available genres. */
    val genres: List<GenreDto>,
    /** Whether a load is in progress. */
    val loading: Boolean,
    /** Whether a page-append load is in progress. */
    val loadingMore: Boolean,
    /** Loaded anime items. */
    val items: List<AnimeItem>,
    /** Current page number. */
    val page: Int,
    /** Total number of pages available. */
    val totalPages: Int,
    /** Total number of items matching current filters. */
    val total: Int,
)
