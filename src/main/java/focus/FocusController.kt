package focus

/** Moves the focus in a direction (3 left, 4 right, 5 up, 6 down); true when it moved. */
fun interface FocusController {
    fun moveFocus(direction: Int): Boolean
}
