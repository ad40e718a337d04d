@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pager

/** Provides a pager's pages to its lazy layout. */
internal typealias PagerItemProvider = androidx.compose.foundation.pager.PagerLazyLayoutItemProvider
