package app.collections

/** kotlin.Unit as the lowered coroutines read it: through its INSTANCE field. */
object Unit {
    @JvmField
    val INSTANCE = kotlin.Unit
}
