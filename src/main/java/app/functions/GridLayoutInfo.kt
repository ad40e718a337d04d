/*
 * Describes a measured grid's visible part: counts, offsets, constraints, visible index range,
 * per-item info, orientation and column count.
 */
package app.functions

import androidx.compose.foundation.gestures.Orientation as Axis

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
