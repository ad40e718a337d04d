/*
 * Single-method test that savers use to check whether a value can be stored.
 */
package app.saveable

fun interface CanBeSavedPredicate {
    fun canSave(value: Any): Boolean
}
