package app.maps

/** A map of names to whole numbers, as Helpers.putTwoEntries fills it. */
interface KeyValueMap {
    fun put(key: String, value: Int)
}
