package app.chat.ui

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The screens' frame, drawn by the first commit's ScreenScaffoldKt: a full-size box holding the
 * backdrop and a column with TopBarKt's bar, shown only when a title is given, followed by the content.
 */
@Composable
fun ScreenScaffold(
    title: String?,
    onBack: (() -> Unit)? = null,
    actions: (@Composable () -> Unit)? = null,
    content: @Composable (PaddingValues) -> Unit,
) {
    val body: @Composable () -> Unit = { content(PaddingValues()) }
    val contentBlock = rememberComposableLambda(-1837991985, true, body)
    val actionsBlock = actions?.let { rememberComposableLambda(-1837991986, true, it) }
    ScreenScaffoldKt.ScreenScaffold(Modifier, title, onBack, actionsBlock, contentBlock, currentComposer, 0, 0)
}

/** The same frame under the name the wallet and support screens call. */
@Composable
fun AppScaffold(
    title: String?,
    onBack: (() -> Unit)? = null,
    actions: (@Composable () -> Unit)? = null,
    content: @Composable (PaddingValues) -> Unit,
) = ScreenScaffold(title, onBack, actions, content)

/** TopBarKt's bar: back button (a 40 dp circle), title and actions in one row below the status bar. */
@Composable
fun AppTopBar(title: String, onBack: (() -> Unit)? = null, actions: (@Composable () -> Unit)? = null) =
    TopBarKt.TopBar(title, Modifier, onBack, actions as Function2<Composer, Int, Unit>?, currentComposer, 0)

/** A titled page: the frame with a scrolling, padded column for the content. */
@Composable
fun LabeledField(title: String, onBack: () -> Unit, content: @Composable ColumnScope.() -> Unit) =
    ScreenScaffold(title, onBack) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), content = content)
    }

/** The first commit's header row (ListItemKt.SelectableRow): back button, title and a balancing gap, for screens that lay out the rest. */
@Composable
fun ListItem(title: String, modifier: Modifier?, onBack: () -> Unit, selected: Boolean) =
    ListItemKt.SelectableRow(title, modifier, onBack, selected, currentComposer, 0)
