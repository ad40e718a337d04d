/*
 * Declares the grid views an item provider offers beyond a lazy item provider: a span layout, a
 * key-index map and an index list.
 */
package app.functions

import collection.IndexList
import lazylayout.KeyIndexMap
import lazylayout.LazyItemProvider

interface GridItemsSource : LazyItemProvider {

    val itemsState: GridSpanLayout

    val spanLayoutProvider: KeyIndexMap

    val keyIndexMap: IndexList

}
