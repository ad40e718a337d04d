package gestures

/** The scroll steps' shared defaults. */
object ScrollDefaults {
    @JvmField
    val handler: ScrollHandler? = null
}
