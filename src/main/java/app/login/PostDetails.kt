package app.login

/** A card's click: hands its [item] to [onSelect]. */
class PostDetails(private val onSelect: (Any?) -> Any?, private val item: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        onSelect(item)
    }
}
