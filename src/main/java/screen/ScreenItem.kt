package screen

/** An entry of a screen's list, drawn by common.ItemRow. */
interface ScreenItem {
    val title: String
}
