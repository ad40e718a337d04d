package app.kotlin

/** Holder of kotlin.Unit under the name the wallet's restart lambdas import. */
class Unit private constructor() {
    companion object {
        @JvmField
        val INSTANCE: kotlin.Unit = kotlin.Unit
    }
}
