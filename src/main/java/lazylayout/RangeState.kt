@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lazylayout

/** The range of items near a lazy layout's first visible one. */
internal typealias RangeState = androidx.compose.foundation.lazy.layout.LazyLayoutNearestRangeState
