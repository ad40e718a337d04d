package actions

/** A list's item action given the item's index and the item (CallbackAdapter's index kinds). */
fun interface IndexedAction {
    fun invoke(index: Int?, item: Any?): Any?
}
