package app.wallet.ui

/**
 * Content type of a lazy list row built from [items]: always null, the default of
 * LazyListScope.items, whatever the [kind] (the list that built it).
 */
class RowKeyProvider(val items: List<*>, val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
