package widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A row of the profile lists at its 1-based or 0-based [index]; it draws [content] in [modifier]. */
@Composable
fun IndexedItem(index: Int, modifier: Modifier?, changed: Int, default: Int, content: @Composable () -> Unit) {
    Box(modifier ?: Modifier) { content() }
}
