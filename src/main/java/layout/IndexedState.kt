package layout

import androidx.compose.foundation.pager.PagerState

/**
 * A pager's state as its saveable initialiser builds it: the first page, its offset fraction and
 * the page count, read afresh each time it is asked.
 */
class IndexedState(
    currentPage: Int,
    currentPageOffsetFraction: Float,
    private val updatedPageCount: () -> Int,
) : PagerState(currentPage, currentPageOffsetFraction) {
    override val pageCount: Int get() = updatedPageCount()
}
