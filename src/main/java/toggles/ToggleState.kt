package toggles

/** A toggle that is on or off. */
fun interface ToggleState {
    fun isActive(): Boolean
}
