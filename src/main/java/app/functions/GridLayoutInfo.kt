package app.functions

import gestures.Axis

/**
 * Layout values for the visible grid items, their infos and the column count.
 */
interface GridLayoutInfo {
    val visibleItemCount: Int

    val mainAxisOffset: Int

    val crossAxisOffset: Int

    val constraints: Long

    val firstVisibleIndex: Int

    val lastVisibleIndex: Int

    val itemInfos: List<ItemInfo>

    val spans: Axis

    val columnCount: Int
}
