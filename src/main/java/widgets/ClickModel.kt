package widgets

/** What a click calls. */
interface ClickModel {
    val onClick: () -> Unit
}
