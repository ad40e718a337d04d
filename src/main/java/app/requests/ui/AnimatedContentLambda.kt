/*
 * Renders the request form as animated content, passing the current submitting flag from the
 * shared UI state and forwarding the form's three values to the view model's submit.
 */
package app.requests.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class AnimatedContentLambda(val vm: RequestsViewModel, val uiState: MutableState<RequestsUi>) {


    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {

        Column {
            // Reading uiState.value here makes the form recompose whenever submitting changes.
            RequestsComposables.RequestForm(
                uiState.value.submitting,
                { p1, p2, p3 -> vm.submit(p1, p2, p3) }
            )
            Spacer(Modifier.height(14.dp))
        }

    }

}
