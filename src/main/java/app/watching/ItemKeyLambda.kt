package app.watching

/** The key of the row at an index: [selector] applied to that item of [items]. */
class ItemKeyLambda(private val selector: (Any?) -> Any, private val items: List<*>, private val kind: Int) : (Int) -> Any {
    override fun invoke(index: Int): Any = selector(items[index])
}
