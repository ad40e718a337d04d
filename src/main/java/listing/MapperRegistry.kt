package listing

import app.functions.ItemInfo

/** A list's state: its layout as last measured. */
interface MapperRegistry {
    fun layoutInfo(): Layout

    /** The visible items and the count of all items. */
    interface Layout {
        fun visibleItems(): List<ItemInfo>

        fun totalItemsCount(): Int
    }
}
