package app.requests.ui

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.chat.ui.ScreenScaffold
import app.persian.PersianNumbers.formatPersianNumber
import app.theme.LocalThemeFlag
import app.ui.icons.AppIcons
import theme.ThemeColors
import top.valromex.donghova.features.requests.data.RequestDto

/**
 * Title requests, most voted first: the header, form and count line are ListContentLambda's, the rows
 * below are this file's, each with a vote.
 */
@Composable
fun RequestsScreen(navController: NavController, vm: RequestsViewModel = hiltViewModel()) {
    val uiState = remember { mutableStateOf(vm.uiState.value) }
    LaunchedEffect(vm) { vm.uiState.collect { uiState.value = it } }
    val state = uiState.value
    val isDark = LocalThemeFlag.current
    val context = LocalContext.current
    val showForm = remember { mutableStateOf(false) }
    LaunchedEffect(state.message) { state.message?.let { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() } }
    LaunchedEffect(state.submitted) { if (state.submitted) showForm.value = false }

    ScreenScaffold(
        title = "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062f\u0648\u0646\u06af\u0647\u0648\u0627",
        onBack = { navController.popBackStack() },
        actions = { TextButton(onClick = { showForm.value = !showForm.value }) { Text("\u062b\u0628\u062a \u062f\u0631\u062e\u0648\u0627\u0633\u062a", color = ThemeColors.accent(isDark)) } },
    ) {
        Column(Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)) { ListContentLambda(showForm, uiState, vm, isDark)(this) }
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            if (state.loading && state.items.isEmpty()) item { PlaceholderItem(this) }
            items(state.items, key = { it.id }) { RequestRow(it, isDark) { vm.voteRequest(it.id) } }
        }
    }
}

/** The request form that AnimatedContentLambda shows: name, MyAnimeList link and details. */
object RequestsComposables {
    @Composable
    fun RequestForm(submitting: Boolean, onSubmit: (String, String, String) -> Unit) {
        var title by remember { mutableStateOf("") }
        var link by remember { mutableStateOf("") }
        var details by remember { mutableStateOf("") }
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(title, { title = it }, Modifier.fillMaxWidth(), label = { Text("\u0646\u0627\u0645 \u0627\u0646\u06cc\u0645\u0647") }, singleLine = true)
            OutlinedTextField(link, { link = it }, Modifier.fillMaxWidth(), label = { Text("\u0644\u06cc\u0646\u06a9 MyAnimeList") }, singleLine = true)
            OutlinedTextField(details, { details = it }, Modifier.fillMaxWidth(), label = { Text("\u062a\u0648\u0636\u06cc\u062d\u0627\u062a") })
            Button(onClick = { onSubmit(title, link, details) }, enabled = !submitting, modifier = Modifier.fillMaxWidth()) {
                Text("\u0627\u0631\u0633\u0627\u0644")
            }
        }
    }
}

/** The requests icon that ListContentLambda fades and scales in above the form. */
@Composable
fun RequestsHeaderIcon() {
    val isDark = LocalThemeFlag.current
    Box(Modifier.size(48.dp).clip(RoundedCornerShape(14.dp)).background(ThemeColors.accent(isDark).copy(alpha = 0.14f)), Alignment.Center) {
        Icon(AppIcons.Requests, null, Modifier.size(24.dp), tint = ThemeColors.accent(isDark))
    }
}

@Composable
internal fun RequestRow(item: RequestDto, isDark: Boolean, onVote: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp)).background(ThemeColors.cardBackground(isDark)).padding(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(Modifier.weight(1f)) {
            Text(item.title, color = ThemeColors.textPrimary(isDark), fontSize = 14.sp, fontWeight = FontWeight.Bold)
            item.description?.let { Text(it, color = ThemeColors.textSecondary(isDark), fontSize = 12.sp) }
        }
        // A request already voted for takes no second vote.
        Text(
            "\u25b2 " + formatPersianNumber(item.voteCount.toLong()),
            Modifier.clip(RoundedCornerShape(10.dp)).clickable(enabled = !item.userVoted, onClick = onVote).padding(10.dp),
            color = if (item.userVoted) ThemeColors.accent(isDark) else ThemeColors.textSecondary(isDark),
            fontWeight = FontWeight.Bold,
        )
    }
}
