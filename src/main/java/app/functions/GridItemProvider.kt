/*
 * Adapts grid content and grid state into an item provider. The item count and content types come
 * from the content's intervals. Keys come first from the range key-index map and fall back to the
 * content. Each item is composed inside a pinnable wrapper tied to the grid state's pinned items.
 * Two providers are equal when their content is equal, regardless of state or map.
 */
package app.functions

import androidx.compose.runtime.Composable
import collection.IndexList
import collection.IndexLists
import lazylayout.KeyIndexMap
import lazylayout.PinnableItem
import lazylayout.RangeKeyIndexMap
import androidx.compose.foundation.lazy.grid.LazyGridState

class GridItemProvider(
    val mapperRegistry: LazyGridState,
    val itemsSource: GridItemsContent,
    val itemsInfo: RangeKeyIndexMap
) : GridItemsSource {

    override val itemCount: Int
        get() = itemsSource.getIntervals().size

    override val spanLayoutProvider: KeyIndexMap
        get() = itemsInfo

    override val itemsState: GridSpanLayout
        get() = itemsSource.spanLayout

    override val keyIndexMap: IndexList
        get() = IndexLists.EMPTY

    override fun equals(other: Any?): Boolean =
        if (other is GridItemProvider) {
            other.itemsSource == itemsSource
        } else {
            false
        }

    override fun hashCode(): Int = itemsSource.hashCode()

    override fun indexOf(key: Any): Int = itemsInfo.getIndex(key)

    /**
     * Falls back to the content's own key when the map has none for this index.
     */
    override fun getKey(index: Int): Any = itemsInfo.getKey(index) ?: this@GridItemProvider.itemsSource.getKey(index)

    override fun getContentType(index: Int): Any? {
        // The content type is asked of the interval holding the index, using the position inside
        // that interval: index 7 in an interval starting at 5 asks for 2.
        val interval = this@GridItemProvider.itemsSource.getIntervals().get(index)
        val localIndex = index - interval.startIndex
        return interval.value.getType().invoke(localIndex)
    }

    /** Build a composable sub-tree given the index and [key] of the item. */
    @Composable
    override fun Item(index: Int, key: Any?) {
        PinnableItem(key, index, mapperRegistry.pinnedItems) {
            itemsSource.ItemContent(index)
        }
    }
}
