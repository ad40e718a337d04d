/*
 * Draws one full-width line of a text list in the theme's primary text colour.
 */
package app.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LocalThemeFlag
import theme.ThemeColors

/** One line of a plain list of strings. */
@Composable
fun ListTextItem(text: String) {
    // The 6 dp vertical padding spaces consecutive lines apart.
    Text(text, Modifier.fillMaxWidth().padding(vertical = 6.dp), color = ThemeColors.textPrimary(LocalThemeFlag.current), fontSize = 14.sp)
}
