@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.functions

/** A lazy grid's items as interval content. */
internal typealias GridItemsContent = androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
