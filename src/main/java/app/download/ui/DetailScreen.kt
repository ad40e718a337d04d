/*
 * Shows one anime's detail page by slug. The view model's uiState is collected, and each new state
 * recomposes the page, which shows an error column, a spinner or the full content depending on
 * whether a detail is loaded. The content scrolls as one column: banner, poster and title, badges
 * and vote buttons, a play button, story highlights, then the tab row whose selection drives
 * AnimatedContent. pending is shared by the tabs, requestLink and the dialog: a non-null value
 * shows DownloadChoiceDialog, and setting it back to null closes the dialog.
 */
package app.download.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.ThumbDown
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.login.showCaptcha
import app.stories.ui.showStoryViewer
import coil.compose.AsyncImage
import compose.layout.ComposableLambdaImpl
import theme.LocalDarkTheme
import theme.ThemeColors

/**
 * Tab titles in display order; tab holds an index into this list, and index 6 is the tab under
 * which the captcha check below runs.
 */
private val detailTabs = listOf("توضیحات", "اطلاعات", "مشابه", "فصل‌ها", "دانلود", "قسمت‌ها", "نظرات", "بیشتر")

/**
 * Route anime/{slug}: the anime's header (banner, poster, title, play, favourite and votes) over
 * the detail tabs. A link picked in a tab, or the one the server gives for a video file through the
 * download-link request, opens a dialog offering the ways to download it.
 */
@Composable
fun showDetailScreen(navController: NavController, slug: String, viewModel: WatchViewModel = hiltViewModel()) {
    // Loaded once per anime: coming back from the player keeps the page as it was.
    LaunchedEffect(slug) { if (viewModel.currentCode != slug) frame(LoadSuspendAction(viewModel, slug, null))(this) }
    // The delegate always reads the latest published state, so each copy the view model emits
    // recomposes the whole page.
    val state by viewModel.uiState.collectAsState()
    // The comment form's notice shows once as a toast.
    val context = LocalContext.current
    // Keyed on commentNotice, so the effect restarts only when the notice value changes; the same
    // notice set again does not restart it.
    LaunchedEffect(state.commentNotice, block = frame(ToastAndClearCoroutine(state, context, viewModel, null)))
    // A null user is read as signed out, which is what shows the captcha under tab 6.
    val user by viewModel.authRepo.currentUser.collectAsState()
    val isDark = LocalDarkTheme.current
    // Remembered without rememberSaveable, so a pending choice survives recomposition but not a
    // configuration change.
    val pending = remember { mutableStateOf<DownloadChoice?>(null) }
    // A video file's link: ComposableLambdaImpl kind 2 asks the server, then ErrorHandler fills pending or says why not.
    val requestLink = remember(viewModel, navController) { ComposableLambdaImpl(context, viewModel, navController, pending) }
    // rememberSaveable keeps the selected tab index across configuration changes, unlike pending
    // above.
    var tab by rememberSaveable { mutableIntStateOf(0) }
    // Builds the watch route, for example id "e12" with t 0 gives "watch/e12?t=0"; the play button
    // below always passes 0.
    val onEpisodePlay: (String, Int) -> Unit = { id, t -> navController.navigate("watch/$id?t=$t") }
    // A tab's link goes to the dialog with a null fallback, so the dialog text shows only that
    // URL.
    val onOpenLink: (String) -> Unit = { pending.value = DownloadChoice(it, null) }

    // The Box stacks its children in order: the page state first and the back button last, so the
    // button draws on top.
    Box(Modifier.fillMaxSize().background(ThemeColors.background(isDark))) {
        val anime = state.detail
        // The error column shows only while no detail is loaded; once a detail exists, a later
        // error leaves the old content on screen.
        when {
            anime == null && state.error != null -> Column(
                Modifier.align(Alignment.Center).padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(state.error.orEmpty(), color = ThemeColors.textPrimary(isDark))
                Spacer(Modifier.height(12.dp))
                // Retry calls load directly, without the currentCode check the LaunchedEffect
                // makes.
                Button(onClick = { viewModel.load(slug) }) { Text("تلاش دوباره") }
            }
            // No detail and no error: this also covers the first frame, before the load effect has
            // started.
            anime == null -> CircularProgressIndicator(Modifier.align(Alignment.Center), color = ThemeColors.accent(isDark))
            else -> Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                Box(Modifier.fillMaxWidth().height(220.dp)) {
                    // Uses the poster when bannerUrl is null.
                    AsyncImage(
                        model = anime.bannerUrl ?: anime.posterUrl,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                    )
                    // A 35% black scrim over the banner image.
                    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.35f)))
                }
                Row(Modifier.padding(horizontal = 16.dp).padding(top = 12.dp)) {
                    AsyncImage(
                        model = anime.posterUrl,
                        contentDescription = anime.title,
                        modifier = Modifier.width(100.dp).height(145.dp).clip(RoundedCornerShape(12.dp)),
                        contentScale = ContentScale.Crop,
                    )
                    Spacer(Modifier.width(12.dp))
                    // Takes the row width left after the 100dp poster and the 12dp spacer.
                    Column(Modifier.weight(1f)) {
                        Text(anime.title, color = ThemeColors.textPrimary(isDark), fontSize = 18.sp, fontWeight = FontWeight.Bold)
                        // The English title line appears only when titleEn is non-null.
                        anime.titleEn?.let { Text(it, color = ThemeColors.textSecondary(isDark), fontSize = 12.sp) }
                        Spacer(Modifier.height(6.dp))
                        // These wrappers are invoked by hand with the current composer and changed
                        // flags 0; their trailing integers are passed as given.
                        MediaItemContent(anime, isDark, Modifier, 0, 0).invoke(currentComposer, 0)
                        // An empty genre list skips the row entirely, and take(3) caps it, so five
                        // genres show only the first three.
                        if (anime.genres.isNotEmpty()) Row(Modifier.padding(top = 6.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                            anime.genres.take(3).forEach { ScreenStringWrapper(it, 0, 1).invoke(currentComposer, 0) }
                        }
                        // The status badge is composed only for a non-null status.
                        anime.status?.let { DispatchLambda(it, isDark, Modifier.padding(top = 6.dp), 0, 0).invoke(currentComposer, 0) }
                        Spacer(Modifier.height(8.dp))
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // VoteActions kind 0 is wired to the favourite icon, and kinds 1 and 2
                            // to the like and dislike buttons below.
                            IconButton(onClick = { VoteActions(viewModel, 0).invoke() }) {
                                Icon(
                                    if (state.isFavorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                                    contentDescription = "علاقه‌مندی",
                                    tint = ThemeColors.accent(isDark),
                                )
                            }
                            // chosen compares userVote with "like"; the default empty userVote
                            // highlights neither button.
                            VoteButton(Icons.Filled.ThumbUp, state.likes, state.userVote == "like", isDark) { VoteActions(viewModel, 1).invoke() }
                            VoteButton(Icons.Filled.ThumbDown, state.dislikes, state.userVote == "dislike", isDark) { VoteActions(viewModel, 2).invoke() }
                        }
                    }
                }
                // Plays the first episode of the selected season once its episodes have loaded.
                state.episodes.firstOrNull()?.id?.let { first ->
                    Button(
                        onClick = { onEpisodePlay(first, 0) },
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = ThemeColors.accent(isDark), contentColor = Color.Black),
                    ) {
                        Icon(Icons.Filled.PlayArrow, contentDescription = null)
                        Spacer(Modifier.width(6.dp))
                        Text("پخش", fontWeight = FontWeight.Bold)
                    }
                }
                // The anime's story highlights; a tapped one opens the story viewer.
                showStoryViewer(anime.id, Modifier, hiltViewModel(), currentComposer, 0)
                // The indicator follows tab, and the transparent container lets the page
                // background show through.
                ScrollableTabRow(
                    selectedTabIndex = tab,
                    containerColor = Color.Transparent,
                    contentColor = ThemeColors.accent(isDark),
                    edgePadding = 12.dp,
                ) {
                    detailTabs.forEachIndexed { i, title ->
                        Tab(selected = tab == i, onClick = { tab = i }, text = { Text(title, fontSize = 13.sp) })
                    }
                }
                // Whenever tab changes, AnimatedContent animates to the new index and hands it to
                // the content lambda built by detailTabContent.
                AnimatedContent(
                    targetState = tab,
                    label = "detailTab",
                    content = detailTabContent(anime, isDark, state, viewModel, navController, onEpisodePlay, onOpenLink, requestLink),
                )
                // A signed-out viewer's comment goes with a solved captcha.
                if (tab == 6 && user == null) showCaptcha(viewModel.sessionLoader, Modifier.padding(horizontal = 16.dp))
                Spacer(Modifier.height(24.dp))
            }
        }
        // Drawn above every state, the error and spinner included; statusBarsPadding keeps it
        // clear of the status bar.
        IconButton(onClick = { navController.popBackStack() }, modifier = Modifier.statusBarsPadding()) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "بازگشت", tint = Color.White)
        }
    }
    // Composed outside the Box, so the dialog can show whatever state the page is in, whenever
    // pending holds a choice.
    pending.value?.let { DownloadChoiceDialog(it, pending) }
}

/**
 * A counter button whose icon takes the accent colour when chosen and the muted colour otherwise;
 * a count of 0 still shows.
 */
@Composable
private fun VoteButton(icon: androidx.compose.ui.graphics.vector.ImageVector, count: Int, chosen: Boolean, isDark: Boolean, onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp), tint = if (chosen) ThemeColors.accent(isDark) else ThemeColors.textMuted(isDark))
        Spacer(Modifier.width(4.dp))
        Text(count.toString(), color = ThemeColors.textSecondary(isDark), fontSize = 12.sp)
    }
}

/** The ways to fetch a picked link: the system download manager, an external one, or a copy. */
@Composable
private fun DownloadChoiceDialog(choice: DownloadChoice, pendingUrl: androidx.compose.runtime.MutableState<DownloadChoice?>) {
    val context = LocalContext.current
    // Only primary is acted on; fallback appears only in the dialog text.
    val url = choice.primary
    AlertDialog(
        onDismissRequest = { pendingUrl.value = null },
        confirmButton = {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // Both DownloadLinkHandler calls take the same two values in swapped order, so the
                // order picks the constructor; keep each order as it is.
                TextButton(onClick = { DownloadLinkHandler(pendingUrl, context)(url) }, content = ButtonContents.download)
                TextButton(onClick = { DownloadLinkHandler(context, pendingUrl)(url) }, content = ButtonContents.admDownload)
                // The copy button closes the dialog by clearing pendingUrl right after copying.
                TextButton(onClick = { ExternalDownloaders.copyLink(context, url); pendingUrl.value = null }, content = ButtonContents.link)
                // Close and outside dismissal do the same thing: they clear pendingUrl.
                TextButton(onClick = { pendingUrl.value = null }, content = ButtonContents.close)
            }
        },
        text = { Text(listOfNotNull(url, choice.fallback).joinToString("\n"), fontSize = 11.sp, maxLines = 3) },
    )
}
