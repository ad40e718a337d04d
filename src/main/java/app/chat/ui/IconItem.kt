/*
 * Draws a tappable row with a 20 dp icon and a title, plus an optional detail line under the
 * title, coloured from ThemeColors by the LocalThemeFlag dark flag. The compact variant passes a
 * null detail through the same code. The file annotation fixes the generated class name to
 * IconItemKt for the callers that reference it.
 */
@file:JvmName("IconItemKt")

package app.chat.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LocalThemeFlag
import theme.ThemeColors

/** A tappable row with an icon, a title and a detail line under it (ScreenRestartBlock kind 1). */
@Composable
fun IconItem(title: String, modifier: Modifier = Modifier, icon: ImageVector, detail: String?, onClick: () -> Unit) {
    val isDark = LocalThemeFlag.current
    // clickable comes before padding in the chain, so the 16 and 12 dp padding is tappable too.
    Row(modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, null, Modifier.size(20.dp), tint = ThemeColors.iconTint(isDark))
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the text column all width left after the icon and 12 dp gap, so long
        // titles wrap within it.
        Column(Modifier.weight(1f)) {
            Text(title, color = ThemeColors.textPrimary(isDark), fontSize = 14.sp)
            // A null detail draws nothing, leaving only the title inside the padding.
            if (detail != null) Text(detail, color = ThemeColors.textSecondary(isDark), fontSize = 12.sp)
        }
    }
}

/** The same row without the detail line (SharedRestartBlock kind 1). */
@Composable
fun IconItemCompact(title: String, modifier: Modifier, icon: ImageVector, onClick: () -> Unit) =
    IconItem(title, modifier, icon, null, onClick)
