/*
 * Per-item data of a grid: index, span, lane, and packed offset and size.
 */
package app.functions

interface ItemInfo {

    val index: Int

    fun getSpan(): Int

    fun getLane(): Int

    fun getOffset(): Long

    fun getSize(): Long
}
