package lists

/** Content type of a row built from [items]: null, LazyListScope's default, whatever the [kind]. */
class ListLambda(val items: List<*>, val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
