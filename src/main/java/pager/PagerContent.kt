@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pager

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.foundation.pager.PagerIntervalContent

/** A pager's pages as interval content (Compose's PagerLayoutIntervalContent is private to its file). */
internal typealias PagerContent = LazyLayoutIntervalContent<PagerIntervalContent>
