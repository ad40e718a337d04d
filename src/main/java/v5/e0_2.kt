package v5

/** Holder of kotlin.Unit. */
class e0_2 private constructor() {
    companion object {
        @JvmField
        val a: Unit = Unit
    }
}
