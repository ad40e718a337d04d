package app.mediacontrols

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import top.valromex.donghova.features.profile.presentation.EmptySessionsContent
import top.valromex.donghova.features.profile.presentation.ProfileSessionsViewModel
import top.valromex.donghova.features.profile.presentation.SessionItem
import top.valromex.donghova.features.profile.presentation.SessionsUi

/**
 * A remembered lazy-list content, by kind: 20 is the sessions page's list, each session with its
 * sign-out (a spinner on the one being revoked), or the empty note.
 */
class N_2(private val state: State<*>, private val viewModel: Any, private val kind: Int) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        require(kind == 20) { "list kind $kind" }
        val ui = state.value as SessionsUi
        val sessions = viewModel as ProfileSessionsViewModel
        if (ui.sessions.isEmpty()) {
            scope.item { EmptySessionsContent() }
        } else {
            scope.items(ui.sessions) { SessionItem(it, ui.revokingId == it.id) { sessions.revokeSession(it.id) } }
        }
    }
}
