package app.util

/** A map from int keys, as Color2 caches color-space connectors. */
class IntCache {
    private val map = HashMap<Int, Any?>()

    @Synchronized
    fun get(key: Int): Any? = map[key]

    @Synchronized
    fun put(key: Int, value: Any?) {
        map[key] = value
    }
}
