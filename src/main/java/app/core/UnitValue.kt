package app.core

/** kotlin.Unit under the name UiSupport reads it by. */
object UnitValue {
    @JvmField
    val instance: kotlin.Unit = kotlin.Unit
}
