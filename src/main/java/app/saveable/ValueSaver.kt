/*
 * Converts a value to a storable form and back again; either direction may return null.
 */
package app.saveable

interface ValueSaver<Original, Saveable : Any> {
    fun save(scope: CanBeSavedPredicate, value: Original): Saveable?

    fun restore(value: Saveable): Original?
}
