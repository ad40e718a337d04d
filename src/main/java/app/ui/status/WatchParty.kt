package app.ui.status

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.chat.ui.ScreenScaffold
import app.theme.LocalThemeFlag
import chat.ChatViewModel
import theme.ThemeColors

/** Starts a watch party under a new room code, or joins one by its code. */
@Composable
fun WatchPartyRoute(navController: NavController) {
    val isDark = LocalThemeFlag.current
    var code by remember { mutableStateOf("") }
    ScreenScaffold(title = "\u062a\u0645\u0627\u0634\u0627\u06cc \u06af\u0631\u0648\u0647\u06cc", onBack = { navController.popBackStack() }) {
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Button(onClick = { navController.navigate("watch-party/" + newRoomCode()) }, Modifier.fillMaxWidth()) {
                Text("\u0633\u0627\u062e\u062a \u0648 \u0648\u0631\u0648\u062f")
            }
            OutlinedTextField(code, { code = it.trim().uppercase() }, Modifier.fillMaxWidth(), singleLine = true,
                label = { Text("\u06a9\u062f \u0627\u062a\u0627\u0642", color = ThemeColors.textSecondary(isDark)) })
            Button(onClick = { navController.navigate("watch-party/$code") }, Modifier.fillMaxWidth(), enabled = code.isNotBlank()) {
                Text("\u067e\u06cc\u0648\u0633\u062a\u0646")
            }
        }
    }
}

private fun newRoomCode(): String = (1..6).map { "ABCDEFGHJKLMNPQRSTUVWXYZ23456789".random() }.joinToString("")

/** The room [code]: its connection state, the code to share, the messages and the input row. */
@Composable
fun WatchPartyContent(navController: NavController, code: String, vm: ChatViewModel = hiltViewModel()) {
    val messages by vm.messages.collectAsState()
    val connected by vm.connected.collectAsState()
    val isDark = LocalThemeFlag.current
    val clipboard = LocalClipboardManager.current
    var text by remember { mutableStateOf("") }
    LaunchedEffect(code) { vm.join(code) }
    ScreenScaffold(title = "\u062a\u0645\u0627\u0634\u0627\u06cc \u06af\u0631\u0648\u0647\u06cc", onBack = { navController.popBackStack() }) {
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.size(8.dp).clip(CircleShape).background(if (connected) ThemeColors.success else ThemeColors.error))
                Spacer(Modifier.width(8.dp))
                Text(code, Modifier.clickable { clipboard.setText(AnnotatedString(code)) }, color = ThemeColors.accent(isDark), fontWeight = FontWeight.Bold)
            }
            LazyColumn(Modifier.weight(1f).fillMaxWidth(), contentPadding = PaddingValues(vertical = 12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                // Only chat and system messages are shown.
                items(messages.filter { it.type == "chat" || it.type == "system" }) { message ->
                    Text(
                        message.text,
                        Modifier.clip(RoundedCornerShape(12.dp)).background(ThemeColors.cardBackground(isDark)).padding(10.dp),
                        color = if (message.type == "system") ThemeColors.textMuted(isDark) else ThemeColors.textPrimary(isDark),
                        fontSize = if (message.type == "system") 11.sp else 13.sp,
                    )
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(text, { text = it }, Modifier.weight(1f), singleLine = true)
                Spacer(Modifier.width(8.dp))
                Button(onClick = { vm.send(text); text = "" }, enabled = connected && text.isNotBlank()) { Text("\u0627\u0631\u0633\u0627\u0644") }
            }
        }
    }
}
