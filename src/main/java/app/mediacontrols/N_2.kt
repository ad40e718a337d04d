package app.mediacontrols

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import top.valromex.donghova.features.profile.presentation.ProfileDialogLambdas
import top.valromex.donghova.features.profile.presentation.ProfileSectionContent
import top.valromex.donghova.features.profile.presentation.ProfileSessionsViewModel
import top.valromex.donghova.features.profile.presentation.SessionsUi

/**
 * A remembered lazy-list content, by kind: 20 is the sessions page's list, each session with its
 * sign-out (a spinner on the one being revoked) through ProfileSectionContent (kind 2), or the empty
 * note (ProfileDialogLambdas.emptyItem).
 */
class N_2(private val state: State<*>, private val viewModel: Any, private val kind: Int) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        require(kind == 20) { "list kind $kind" }
        val ui = state.value as SessionsUi
        val sessions = viewModel as ProfileSessionsViewModel
        if (ui.sessions.isEmpty()) {
            scope.item { ProfileDialogLambdas.emptyItem.invoke(this, currentComposer, 0) }
        } else {
            scope.items(ui.sessions.size) { ProfileSectionContent(ui.sessions, sessions, state as MutableState<*>, 2)(this, it) }
        }
    }
}
