package items

/** A list's item action given the item. */
fun interface ItemFunction {
    fun invoke(item: Any?): Any?
}
