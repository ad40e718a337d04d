package app.player

/** A list's item action given the item's index and the item. */
fun interface ScreenFactory {
    fun invoke(index: Int, item: Any?): Any?
}
