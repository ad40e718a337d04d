package app.download.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

/**
 * The content of ButtonRowContent's LazyColumn, over its state, enabled flag and NavController (kind 0).
 * Nothing constructs ButtonRowContent, so no caller tells what the list holds: it adds no item.
 */
class ListItemsContent(val state: MutableState<*>, val enabled: Boolean, val navController: NavController, val kind: Int) :
    (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {}
}
