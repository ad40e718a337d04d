package app.player

import compose.ContentBlock

/** The scope a lazy row's items are added in. */
interface LazyRowScope {
    fun item(key: Any?, content: ContentBlock)

    fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, content: ContentBlock)

    companion object {
        /** item$default: bit 0 of [mask] leaves the key out. */
        fun addItem(scope: LazyRowScope, key: Any?, content: ContentBlock, mask: Int) =
            scope.item(if (mask and 1 != 0) null else key, content)
    }
}
