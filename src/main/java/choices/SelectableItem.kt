package choices

/** An item of a choice list, picked by its [key]. */
interface SelectableItem {
    val key: String
}
