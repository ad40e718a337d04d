package app.lambdas

/** LazyListScope.items' content type for the row at an index: the default, none. */
class IndexContentType(val items: List<*>, val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
