package pager

/** A pager's state. */
typealias PagerState = androidx.compose.foundation.pager.PagerState
