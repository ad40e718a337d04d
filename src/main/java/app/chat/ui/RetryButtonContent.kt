/*
 * Row-scoped button content that shows one fixed label in white; the text is a literal, not a
 * string resource.
 */
package app.chat.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal val retryButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = "\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f",
        color = Color.White
    )
}
