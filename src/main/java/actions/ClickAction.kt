package actions

/** A click handler that runs [action]. */
class ClickAction(private val action: () -> Unit, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() = action()
}
