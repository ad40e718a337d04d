package app.content

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.requests.ui.PlaceholderItem
import app.requests.ui.RequestsUi

/** The item above the requests rows (kind 3): the skeleton rows while the first page loads. */
class StateItemContent(val kind: Int, val state: MutableState<*>) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        val ui = state.value as RequestsUi
        if (ui.loading && ui.items.isEmpty()) PlaceholderItem(scope)
    }
}
