package app.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LocalThemeFlag
import theme.ThemeColors

/**
 * The screens' frame (the Kotlin face of ScreenScaffoldKt): a full-size box holding a column with
 * the top bar, shown only when a title is given, followed by the content.
 */
@Composable
fun ScreenScaffold(
    title: String?,
    onBack: (() -> Unit)? = null,
    actions: (@Composable RowScope.() -> Unit)? = null,
    content: @Composable (PaddingValues) -> Unit,
) {
    Box(Modifier.fillMaxSize().background(ThemeColors.background(LocalThemeFlag.current))) {
        Column(Modifier.fillMaxSize()) {
            if (title != null) AppTopBar(title, onBack, actions)
            content(PaddingValues())
        }
    }
}

/** The same frame under the name the wallet and support screens call. */
@Composable
fun AppScaffold(
    title: String?,
    onBack: (() -> Unit)? = null,
    actions: (@Composable RowScope.() -> Unit)? = null,
    content: @Composable (PaddingValues) -> Unit,
) = ScreenScaffold(title, onBack, actions, content)

/**
 * Back button (a 40 dp circle), title and actions in one row below the status bar. Without a back
 * button or actions a 40 dp spacer keeps the title in place.
 */
@Composable
fun AppTopBar(title: String, onBack: (() -> Unit)? = null, actions: (@Composable RowScope.() -> Unit)? = null) {
    val isDark = LocalThemeFlag.current
    val topInset = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
    Row(
        Modifier.fillMaxWidth().padding(start = 20.dp, top = topInset + 12.dp, end = 20.dp, bottom = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (onBack != null) {
            Box(
                Modifier.size(40.dp).clip(CircleShape)
                    .background(if (isDark) Color.White.copy(alpha = 0.04f) else ThemeColors.selectedTint(isDark).copy(alpha = 0.08f))
                    .border(1.dp, if (isDark) Color.White.copy(alpha = 0.08f) else ThemeColors.border(isDark), CircleShape)
                    .clickable(onClick = onBack),
                contentAlignment = Alignment.Center,
            ) {
                Icon(Icons.chevron, null, Modifier.size(18.dp), tint = ThemeColors.iconTint(isDark))
            }
        } else {
            Spacer(Modifier.width(40.dp))
        }
        Spacer(Modifier.width(14.dp))
        Text(
            title,
            Modifier.weight(1f),
            color = ThemeColors.iconTint(isDark),
            fontSize = 19.sp,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = 0.3.sp,
        )
        if (actions != null) actions() else Spacer(Modifier.size(40.dp))
    }
}

/** A titled page: the frame with a scrolling, padded column for the content. */
@Composable
fun LabeledField(title: String, onBack: () -> Unit, content: @Composable ColumnScope.() -> Unit) =
    ScreenScaffold(title, onBack) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), content = content)
    }

/** The top bar alone, with its title and back button, for screens that lay out the rest. */
@Composable
fun ListItem(title: String, subtitle: String?, onBack: () -> Unit, showActions: Boolean) {
    AppTopBar(title, onBack)
    if (subtitle != null) Text(subtitle, Modifier.padding(horizontal = 20.dp), color = ThemeColors.textSecondary(LocalThemeFlag.current), fontSize = 12.sp)
}
