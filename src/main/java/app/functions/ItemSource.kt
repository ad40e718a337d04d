/*
 * Declares a stable source that fetches an item list from count and from.
 */
package app.functions

import androidx.compose.runtime.Stable as StableType

@StableType
interface ItemSource {
    fun getItems(count: Int, from: Int): ArrayList<*>
}
