@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.functions

import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap
import androidx.compose.foundation.lazy.grid.LazyGridState

/**
 * A lazy grid's item provider: its state, its content and the keys of its nearest range
 * (Compose's own, LazyGridItemProviderImpl, is private to its file).
 */
internal class GridItemProvider(val state: LazyGridState, val content: GridItemsContent, val keyIndexMap: LazyLayoutKeyIndexMap)
