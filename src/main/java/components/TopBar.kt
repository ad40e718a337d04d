package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.chat.ui.ScreenHeader

/** The screens' header row (back button and title): [ScreenHeader] for Kotlin callers. */
@Composable
fun TopBar(title: String, subtitle: String?, onBack: () -> Unit, centered: Boolean) {
    ScreenHeader.render(title, subtitle, onBack, centered, currentComposer, 0)
}
