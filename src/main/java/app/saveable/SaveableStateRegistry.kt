/*
 * Contract for keyed saved state: providers register value lambdas by key, and performSave returns
 * lists of values per key.
 */
package app.saveable

interface SaveableStateRegistry {
    fun canBeSaved(value: Any): Boolean
    fun performSave(): Map<String, List<Any?>>
    fun consumeRestored(key: String): Any?
    fun registerProvider(key: String, valueProvider: () -> Any?): Entry

    interface Entry {
        fun unregister()
    }
}
