/*
 * Holds fixed composable lambdas that a profile screen plugs into lazy-list items and button rows.
 * Each one is built once, on the object, rather than on every recomposition. There is a loading
 * skeleton, empty-sessions content, section labels, button labels and spacers, and the
 * theme-switch icon.
 */
package top.valromex.donghova.features.profile.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.ThemeColors
import top.valromex.donghova.features.chat.ui.SkeletonList
import app.chat.ui.Icons

object ProfileSheetContent {
    val loadingIndicator: (@Composable LazyItemScope.() -> Unit) = {
        SkeletonList(count = 4)
    }

    val contentItem: (@Composable LazyItemScope.() -> Unit) = {
        EmptySessionsContent()
    }

    val startLabel: (@Composable LazyItemScope.() -> Unit) = {
        PlainText("شروع سریع")
    }

    val tipsSection: (@Composable LazyItemScope.() -> Unit) = {
        Spacer(modifier = Modifier.height(6.dp))
        PlainText("اشارات پلیر")
    }

    val deleteButtonContent: (@Composable RowScope.() -> Unit) = {
        Text("حذف", color = ThemeColors.error)
    }

    val cancelButtonContent: (@Composable RowScope.() -> Unit) = {
        Text("انصراف")
    }

    /**
     * The two spacers differ only in height, 24dp here and 14dp below.
     */
    val spacerLarge: (@Composable LazyItemScope.() -> Unit) = {
        Spacer(modifier = Modifier.height(24.dp))
    }

    val spacerMedium: (@Composable LazyItemScope.() -> Unit) = {
        Spacer(modifier = Modifier.height(14.dp))
    }

    val themeSwitchRow: (@Composable (Boolean) -> Unit) = { isDark ->
        Icon(
            imageVector = if (isDark) Icons.Light else Icons.Dark,
            contentDescription = "تغییر حالت روشن/تاریک",
            modifier = Modifier.size(20.dp),
            tint = if (isDark) ThemeColors.primary else Color(0xFFB8860B)
        )
    }
}
