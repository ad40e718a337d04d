package app.functions

import runtime.StableType

@StableType
interface ItemSource {
    /**
     * count comes before from in the argument order; do not swap them.
     */
    fun getItems(count: Int, from: Int): ArrayList<*>
}
