package app.picker

/** Selects an item by index. */
interface SelectionModel {
    fun select(index: Int)
}
