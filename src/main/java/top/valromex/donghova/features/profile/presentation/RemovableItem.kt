package top.valromex.donghova.features.profile.presentation

/**
 * Title and description an item supplies for its removal confirmation.
 */
interface RemovableItem {
    val title: String
    val description: String
}
