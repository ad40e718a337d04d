package app.core

/** Holder of kotlin.Unit under the name Java callers import. */
class Unit private constructor() {
    companion object {
        @JvmField
        val INSTANCE: kotlin.Unit = kotlin.Unit
    }
}
