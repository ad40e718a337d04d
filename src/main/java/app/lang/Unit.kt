package app.lang

/** Holder of kotlin.Unit under the name the update's coroutine frames import. */
class Unit private constructor() {
    companion object {
        @JvmField
        val INSTANCE: kotlin.Unit = kotlin.Unit
    }
}
