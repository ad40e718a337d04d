package app.ui.status

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import Y.run
import app.chat.ui.ScreenScaffold
import app.theme.LocalThemeFlag
import chat.ChatViewModel
import theme.ThemeColors

/** Starts a watch party under a new room code, or joins one by its code (ProfileScreenContent's cards). */
@Composable
fun WatchPartyRoute(navController: NavController) {
    val isDark = LocalThemeFlag.current
    val joinCode = remember { mutableStateOf("") }
    ScreenScaffold(title = "\u062a\u0645\u0627\u0634\u0627\u06cc \u06af\u0631\u0648\u0647\u06cc", onBack = { navController.popBackStack() }) {
        ProfileScreenContent(joinCode, navController, isDark).invoke(currentComposer, 0)
    }
}

/** The room [code]: its connection state, the code to share, the messages and the input row (ConnectionStatusContent). */
@Composable
fun WatchPartyContent(navController: NavController, code: String, vm: ChatViewModel = hiltViewModel()) {
    val isDark = LocalThemeFlag.current
    val clipboard = LocalClipboardManager.current
    val context = LocalContext.current
    val listState = rememberLazyListState()
    val connection = remember { mutableStateOf(vm.state.value) }
    val text = remember { mutableStateOf("") }
    LaunchedEffect(vm) { vm.state.collect { connection.value = it } }
    LaunchedEffect(code) { vm.connect(code) }
    ScreenScaffold(title = "\u062a\u0645\u0627\u0634\u0627\u06cc \u06af\u0631\u0648\u0647\u06cc", onBack = { navController.popBackStack() }) {
        ConnectionStatusContent(listState, connection, isDark, clipboard, code, context, vm, text).invoke(currentComposer, 0)
    }
}

/** A full-width button card of [color] (a packed Color) labelled [label]; faded and not clickable unless [enabled]. */
@Composable
fun TextCard(label: String, color: Long, enabled: Boolean, onClick: () -> Unit) {
    val background = Color(color.toULong())
    Box(
        Modifier.fillMaxWidth().height(48.dp).clip(RoundedCornerShape(14.dp))
            .background(if (enabled) background else background.copy(alpha = 0.35f))
            .clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(label, color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
    }
}

/** TextCard as the lowered cards call it: the change flags first and the composer before the label. */
fun TextCard(changed: Int, color: Long, onClick: () -> Unit, composer: Composer, label: String, enabled: Boolean) =
    composer.run { TextCard(label, color, enabled, onClick) }
