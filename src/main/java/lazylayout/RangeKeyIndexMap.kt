@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lazylayout

/** A lazy layout's keys and indices within its nearest range. */
internal typealias RangeKeyIndexMap = androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
