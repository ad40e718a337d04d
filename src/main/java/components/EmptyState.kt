/*
 * Fills the available space with a column padded by 32dp. The column centres an optional 48dp icon
 * above a 14sp message with centred text. Both take their colours from ThemeColors according to
 * the current theme flag.
 */
package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LocalThemeFlag
import theme.ThemeColors

/** Shown in place of an empty list: an optional icon above a centred message. */
@Composable
fun EmptyState(message: String, icon: ImageVector? = null, modifier: Modifier = Modifier) {
    // This flag selects the muted tint for the icon and the secondary colour for the text.
    val dark = LocalThemeFlag.current
    // spacedBy with CenterVertically keeps 12dp between icon and text and centres the pair as one
    // group.
    Column(
        modifier.fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With a null icon only the message shows, and the icon has no content description.
        if (icon != null) Icon(icon, null, Modifier.size(48.dp), tint = ThemeColors.textMuted(dark))
        Text(message, color = ThemeColors.textSecondary(dark), fontSize = 14.sp, textAlign = TextAlign.Center)
    }
}
