package app.keys

/** LazyListScope.items' key for the row at an index: [selector] of that item. */
class IndexKey(val selector: (Any?) -> Any, val items: List<*>, val kind: Int) : (Int) -> Any {
    override fun invoke(index: Int): Any = selector(items[index])
}
