package toggle

/** A toggle: its current value and what to call with the new one. */
interface ToggleState {
    val isEnabled: Boolean

    fun onToggle(enabled: Boolean)
}
