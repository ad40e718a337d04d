/*
 * Draws the sections of an anime's detail screen (synopsis, facts, related titles, seasons and
 * episodes, download links and comments) from one AnimeDetailUiState, and reports taps through
 * callbacks the caller passes in. The shared data comes only from that state, so these composables
 * redraw whenever the caller hands them a new one. The exception is local form state kept with
 * remember: the download range's fields, chosen quality and last answer, the comment draft and
 * spoiler flag, and each comment card's reveal flag and reply draft. Several sections compose
 * their body by invoking a helper lambda at once with currentComposer. Comments compose
 * recursively, and each reply is indented one step deeper than its parent.
 */
@file:JvmName("CommentItem")
@file:JvmMultifileClass

package app.download.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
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
import androidx.navigation.NavController
import app.collections.InfoRowList
import app.anime.model.AnimeDetail
import app.auth.repo.CaptchaController
import app.login.showCaptcha
import app.persian.PersianNumbers
import kotlin.collections.z_2
import app.anime.model.AnimeSummary
import app.session.SessionState
import coil.compose.AsyncImage
import theme.LocalDarkTheme
import theme.ThemeColors
import top.valromex.donghova.features.comments.data.CommentDto
import top.valromex.donghova.features.player.data.BatchDownloadItemDto
import top.valromex.donghova.features.player.data.EpisodeDto

/**
 * The grey notice shown in place of a missing text or an empty list; its vertical padding keeps it
 * off the neighbouring content.
 */
@Composable
private fun Muted(text: String, isDark: Boolean) =
    Text(text, color = ThemeColors.textMuted(isDark), fontSize = 13.sp, modifier = Modifier.padding(vertical = 8.dp))

/** Tab 0: the synopsis. */
@Composable
fun DescriptionSection(text: String?, isDark: Boolean, modifier: Modifier) {
    Column(modifier) {
        // isNullOrBlank covers null, "" and whitespace, so a synopsis of only spaces shows the
        // notice instead of an empty block.
        if (text.isNullOrBlank()) Muted("توضیحی ثبت نشده است", isDark)
        else Text(text, color = ThemeColors.textSecondary(isDark), fontSize = 14.sp, lineHeight = 22.sp)
    }
}

/** Tab 1: the anime's facts, drawn by MediaInfo through its restart lambda. */
@Composable
internal fun AnimeInfoSection(anime: AnimeDetail, isDark: Boolean, modifier: Modifier) {
    // MediaItemContent's result is called at once with the current composer, so the facts compose
    // as part of this section.
    MediaItemContent(anime, isDark, modifier, 0, 1).invoke(currentComposer, 0)
}

/** The year and rating under the anime's title. */
@Composable
fun drawMediaStats(anime: AnimeDetail, isDark: Boolean, modifier: Modifier) {
    // listOfNotNull drops a missing year or rating, so the bullet appears only between two present
    // values. Year 2020 and rating 7.86 give "2020 • 7.9" (%.1f rounds to one decimal), a rating
    // alone gives "7.9", and neither gives an empty text.
    Text(
        listOfNotNull(anime.releaseYear?.toString(), anime.rating?.let { String.format("%.1f", it) }).joinToString(" • "),
        modifier,
        color = ThemeColors.textMuted(isDark),
        fontSize = 12.sp,
    )
}

/** The anime's facts, one labelled line each; empty facts are left out. */
@Composable
fun MediaInfo(anime: AnimeDetail, isDark: Boolean, modifier: Modifier) {
    // List fields are joined with the Persian comma, so an empty list becomes a blank string that
    // the filter drops, just as it drops a null. takeIf turns 0 total episodes into null, so that
    // row is hidden. An IMDb rating of 7.5 with no vote count shows "7.5 (0)".
    val rows = listOf(
        "نام اصلی" to anime.titleOriginal,
        "نام‌های دیگر" to anime.alternativeTitles.joinToString("، "),
        "نوع" to anime.type,
        "وضعیت" to anime.status,
        "سال انتشار" to anime.releaseYear?.toString(),
        "ژانرها" to anime.genres.joinToString("، "),
        "استودیو" to anime.studios.joinToString("، "),
        "تعداد فصل‌ها" to anime.totalSeasons?.toString(),
        "تعداد قسمت‌ها" to anime.totalEpisodes.takeIf { it > 0 }?.toString(),
        "مدت هر قسمت" to anime.runtime?.let { "$it دقیقه" },
        "روز پخش" to anime.airDay,
        "زبان" to anime.language,
        "کشور" to anime.country,
        "منبع" to anime.source,
        "تهیه‌کننده" to anime.producer,
        "رده سنی" to anime.ageRating,
        "IMDb" to anime.imdbRating?.let { "$it (${anime.imdbVotes ?: 0})" },
        "MAL" to anime.malRating?.let { "$it (${anime.malVotes ?: 0})" },
        "Metacritic" to anime.metacriticRating?.toString(),
        "جوایز" to anime.awards,
        "بازدید" to anime.viewCount?.toString(),
    ).filter { !it.second.isNullOrBlank() }
    // After the filter no value is null or blank, so orEmpty only narrows the type to String for
    // InfoRowList.
    Column(modifier) { showKeyValueRows(InfoRowList(rows.map { (label, value) -> label to value.orEmpty() }), isDark, currentComposer, 0) }
}

/** A section's title, as over the more tab's featured anime. */
@Composable
fun SectionTitle(title: String, isDark: Boolean) =
    Text(title, color = ThemeColors.textPrimary(isDark), fontSize = 15.sp)

/** A heading inside a tab, as over the comments. */
@Composable
fun SectionHeader(title: String) =
    Text(title, color = ThemeColors.textPrimary(LocalDarkTheme.current), fontSize = 14.sp, fontWeight = FontWeight.Bold)

/** One of the anime's genres as a small rounded chip. */
@Composable
fun TagChip(tag: String) {
    // The theme comes from LocalDarkTheme rather than a parameter, so the chip follows the
    // surrounding theme wherever it is placed.
    val isDark = LocalDarkTheme.current
    Text(
        tag,
        Modifier.clip(RoundedCornerShape(20.dp)).background(ThemeColors.surfaceVariant(isDark)).padding(horizontal = 10.dp, vertical = 4.dp),
        color = ThemeColors.textSecondary(isDark),
        fontSize = 11.sp,
    )
}

/** The label of a fact in the info tab, in a column of its own width. */
@Composable
fun SectionLabel(title: String, isDark: Boolean) =
    Text(title, color = ThemeColors.textMuted(isDark), fontSize = 13.sp, modifier = Modifier.width(110.dp))

/** Tab 2: related titles. */
@Composable
internal fun RelatedSection(related: List<AnimeSummary>, isDark: Boolean, modifier: Modifier) {
    Column(modifier) {
        // An empty list shows only the notice, and no scrolling row is built.
        if (related.isEmpty()) Muted("عنوان مرتبطی پیدا نشد", isDark)
        else Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            // Every card composes at once inside a plain scrolling Row, with no lazy list; each is
            // 110 dp wide and is given an empty trailing lambda.
            related.forEach { AnimeCard(it, width = 110.dp) {} }
        }
    }
}

/** The season chips; picking one loads its episodes. */
@Composable
private fun SeasonChips(state: AnimeDetailUiState, isDark: Boolean, onSelectSeason: (Int) -> Unit) {
    // With no seasons, nothing is drawn at all, the row's 8 dp padding included.
    if (state.seasons.isEmpty()) return
    val seasons = state.seasons.mapIndexed { i, season -> z_2(i, season) }
    // The item lambda is built once per composition and shared by every chip in the row.
    val row = EpisodeRowContent(seasons, state, isDark, onSelectSeason, 0)
    LazyRow(contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // items passes each position; the shared lambda is invoked with this item scope, that
        // position and the current composer.
        items(seasons.size) { row.invoke(this, it, currentComposer, 0) }
    }
}

/**
 * A missing number becomes 0, and a blank or missing title adds nothing. Episode 3 titled "X"
 * gives "قسمت 3 - X", and the same episode without a title gives "قسمت 3".
 */
private fun EpisodeDto.label(): String = "قسمت ${episodeNumber ?: 0}" + (title?.takeIf { it.isNotBlank() }?.let { " - $it" } ?: "")

/**
 * Tabs 3 and 4: the season chips (EpisodeRowContent's), and with [showEpisodes] the selected
 * season's episodes as LazyRowContent's numbered cards, each played from the start by a tap.
 * [onNavigate] goes unused since the cards play through [onEpisodePlay].
 */
@Composable
internal fun SeasonsSection(
    state: AnimeDetailUiState,
    showEpisodes: Boolean,
    isDark: Boolean,
    onSelectSeason: (Int) -> Unit,
    onNavigate: (String) -> Unit,
    onEpisodePlay: (String, Int) -> Unit,
) {
    Column {
        SeasonChips(state, isDark, onSelectSeason)
        // Leaving the Column here means that when showEpisodes is false only the season chips are
        // drawn.
        if (!showEpisodes) return@Column
        // The spinner wins over the list, so episodes already held are hidden while
        // loadingEpisodes is true. The card callback maps a tapped number back to the id of the
        // first episode with that number. It plays from position 0, and a number with no match or
        // an episode without an id does nothing.
        when {
            state.loadingEpisodes -> CircularProgressIndicator(Modifier.padding(16.dp), color = ThemeColors.accent(isDark))
            state.episodes.isEmpty() -> Column(Modifier.padding(horizontal = 16.dp)) { Muted("قسمتی منتشر نشده است", isDark) }
            else -> LazyRow(
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                content = LazyRowContent(state.episodes, state, false, { n -> state.episodes.firstOrNull { it.episodeNumber == n }?.id?.let { onEpisodePlay(it, 0) } }, 1),
            )
        }
    }
}

/**
 * Tab 4: the links of a range of the selected season's episodes in one quality. Episodes locked to
 * subscribers are counted, with a way to the plans (or to sign-in first).
 */
@Composable
internal fun DownloadSection(
    state: AnimeDetailUiState,
    isDark: Boolean,
    navController: NavController,
    loadLinks: (Int, Int, String, (List<BatchDownloadItemDto>?, Int, Boolean, String?) -> Unit) -> Unit,
    onOpenLink: (String) -> Unit,
) = downloadOptions(state, isDark, navController, loadLinks, onOpenLink, currentComposer, 0)

/** [DownloadSection]'s body, which downloadOptions draws. */
@OptIn(ExperimentalLayoutApi::class)
@Suppress("UNCHECKED_CAST")
@Composable
internal fun DownloadRange(
    state: AnimeDetailUiState,
    isDark: Boolean,
    navController: NavController,
    loadLinks: (Int, Int, String, (List<BatchDownloadItemDto>?, Int, Boolean, String?) -> Unit) -> Unit,
    onOpenLink: (String) -> Unit,
) {
    // The context is captured here because SubmitAction runs outside composition and cannot read
    // LocalContext.
    val context = LocalContext.current
    // Not keyed, so the start field keeps its text when the episodes change.
    val from = remember { mutableStateOf("1") }
    // This is the highest episode number, with a missing number counting as 0. Episodes 1 to 12
    // give 12, and an empty list gives 1.
    val lastEpisode = state.episodes.maxOfOrNull { it.episodeNumber ?: 0 } ?: 1
    // Keyed on lastEpisode, so when another season's episodes arrive the end field resets to that
    // season's last number and drops any edit.
    val to = remember(lastEpisode) { mutableStateOf(lastEpisode.toString()) }
    // Qualities are kept in first-seen order across all episodes' files, without repeats; if no
    // file names one, the three fixed qualities are offered instead.
    val qualities = state.episodes.flatMap { ep -> ep.videoFiles.mapNotNull { it.quality } }.distinct().ifEmpty { listOf("1080p", "720p", "480p") }
    // Keyed on the list, so a new list resets the choice to its first entry. first() cannot fail
    // because ifEmpty leaves the list non-empty.
    val quality = remember(qualities) { mutableStateOf(qualities.first()) }
    // loading, links, locked and loggedIn change only through the actions they are handed to. Here
    // they drive the spinner, the link list, the subscriber notice and its button text; links
    // stays null until an answer arrives.
    val loading = remember { mutableStateOf(false) }
    val links = remember { mutableStateOf<List<BatchDownloadItemDto>?>(null) }
    val locked = remember { mutableStateOf(0) }
    val loggedIn = remember { mutableStateOf(false) }
    Column(Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // ValueUpdater mode 1 keeps the digits and clears the last answer's count of locked episodes.
            OutlinedTextField(from.value, ValueUpdater(from as MutableState<Any?>, locked as MutableState<Any?>, 1) as (String) -> Unit, Modifier.weight(1f), label = { Text("از قسمت") }, singleLine = true)
            // The unchecked casts let one updater type write both the String field and the Int
            // count.
            OutlinedTextField(to.value, ValueUpdater(to as MutableState<Any?>, locked as MutableState<Any?>, 1) as (String) -> Unit, Modifier.weight(1f), label = { Text("تا قسمت") }, singleLine = true)
        }
        // FlowRow wraps the quality chips onto new lines when they do not fit in one.
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // A tap only changes the selected quality; the links already shown stay until the next
            // request.
            qualities.forEach { q -> FilterChip(selected = q == quality.value, onClick = { quality.value = q }, label = { Text(q, fontSize = 12.sp) }) }
        }
        // SubmitAction reads both numbers; ListLoadCallback shows the links or toasts why there are none.
        val numbers = listOf(from.value, to.value).all { PersianNumbers.toAsciiDigits(it).toIntOrNull() != null }
        // The button is enabled only when no request is running and both fields parse as integers
        // after Persian digits become ASCII. "۵" and "12" enable it, while "" or "1a" keep it
        // disabled.
        Button(
            enabled = !loading.value && numbers,
            onClick = { SubmitAction(loadLinks, loading, from, to, quality, context, links, locked, loggedIn).invoke() },
        ) { Text("دریافت لینک‌ها") }
        // The spinner shows under the button and does not replace the earlier links.
        if (loading.value) CircularProgressIndicator(color = ThemeColors.accent(isDark))
        // The notice appears only when the last answer reported at least one locked episode.
        if (locked.value > 0) {
            Text("${locked.value} قسمت ویژه مشترکین است", color = ThemeColors.accent(isDark), fontSize = 13.sp)
            // NavigationAction receives loggedIn, and the label follows it: buy a subscription
            // when signed in, otherwise sign in.
            TextButton(onClick = NavigationAction(navController, loggedIn, 0)) { Text(if (loggedIn.value) "خرید اشتراک" else "ورود به حساب") }
        }
        // null means no answer yet, while an empty list draws no rows.
        links.value?.let { list ->
            list.forEach { item ->
                val url = item.fileUrl ?: item.fallbackUrl
                // The row is tappable only when fileUrl, or failing that fallbackUrl, is present.
                // The chosen URL goes to CallbackAction with mode 0.
                Row(
                    Modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp)).background(ThemeColors.surfaceVariant(isDark))
                        .clickable(enabled = url != null, onClick = CallbackAction(0, onOpenLink, url) as () -> Unit).padding(12.dp),
                ) {
                    // Unlike label(), the title is added as it is, so a blank title still adds the
                    // " - ".
                    Text("قسمت ${item.episodeNumber ?: 0}" + (item.title?.let { " - $it" } ?: ""), color = ThemeColors.textPrimary(isDark), fontSize = 13.sp, modifier = Modifier.weight(1f))
                    // Missing quality or size is dropped. The size is the byte count divided by
                    // 1024 × 1024, so 157286400 bytes reads as 150 before "MB".
                    Text(listOfNotNull(item.quality, item.fileSize?.let { "${it / (1024 * 1024)}MB" }).joinToString(" • "), color = ThemeColors.textMuted(isDark), fontSize = 12.sp)
                }
                // Only items with a subtitle URL get this button, which passes the subtitle URL
                // through CallbackAction with mode 1.
                item.subtitleUrl?.let { sub ->
                    TextButton(onClick = CallbackAction(1, onOpenLink, sub) as () -> Unit) { Text("زیرنویس قسمت ${item.episodeNumber ?: 0}", fontSize = 12.sp) }
                }
            }
        }
    }
}

/** Tab 5: the selected season's episodes, each with a link per video file ([VideoFileItem]) that asks [requestLink] (episode, file) for its link, and its subtitle's button. */
@OptIn(ExperimentalLayoutApi::class)
@Suppress("UNCHECKED_CAST")
@Composable
internal fun EpisodesSection(state: AnimeDetailUiState, isDark: Boolean, onSelectSeason: (Int) -> Unit, requestLink: (Any, Any) -> Any, onSaveSubtitle: (String) -> Unit) {
    Column {
        SeasonChips(state, isDark, onSelectSeason)
        // Unlike SeasonsSection, the spinner sits above the list, and the episodes already held
        // stay listed under it.
        if (state.loadingEpisodes) CircularProgressIndicator(Modifier.padding(16.dp), color = ThemeColors.accent(isDark))
        // Every episode and file composes eagerly inside a Column, with no lazy list.
        state.episodes.forEach { ep ->
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                Text(ep.label(), color = ThemeColors.textPrimary(isDark), fontSize = 13.sp)
                FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // A file gets its link item only when its episode has an id. requestLink then
                    // receives that episode id together with the id VideoFileClick hands over.
                    ep.videoFiles.forEach { file ->
                        ep.id?.let { episode -> VideoFileItem(file, isDark, VideoFileClick(file, { id: Any? -> requestLink(episode, id!!) }, 0), currentComposer, 0) }
                        // The subtitle button needs subtitleDownloadUrl and routes through
                        // VideoFileClick with onSaveSubtitle; a missing quality leaves the label
                        // with just the prefix.
                        if (file.subtitleDownloadUrl != null) TextButton(onClick = VideoFileClick(file, onSaveSubtitle, 0) as () -> Unit) { Text("زیرنویس ${file.quality.orEmpty()}", fontSize = 12.sp) }
                    }
                }
            }
        }
    }
}

/**
 * Tab 6: the comment form and the comments. [onSend] posts (text, spoiler, done), [onReply] posts
 * (parent id, text, done) as a reply; [onVote] likes or unlikes a comment.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun CommentsSection(
    state: AnimeDetailUiState,
    user: SessionState?,
    onSend: (String, Boolean, (Boolean) -> Unit) -> Unit,
    onVote: (String) -> Unit,
    onReply: (String, String, (Boolean) -> Unit) -> Unit,
    isDark: Boolean,
    modifier: Modifier,
) {
    // The draft and spoiler flag are kept as state objects, not only as delegates, because the
    // send callback hands them to ValueUpdater.
    val textState = remember { mutableStateOf("") }
    val spoilerState = remember { mutableStateOf(false) }
    var text by textState
    var spoiler by spoilerState
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The count covers only top-level comments; replies are not added in.
        ScreenStringWrapper("نظرات (${state.comments.size})", 0, 0).invoke(currentComposer, 0)
        // The name line appears only for a signed-in user whose name is set.
        user?.name?.let { Text(it, color = ThemeColors.textSecondary(isDark), fontSize = 12.sp, fontWeight = FontWeight.Bold) }
        // rememberUpdatedState gives the placeholder the latest draft on every recomposition.
        OutlinedTextField(text, { text = it }, Modifier.fillMaxWidth(), placeholder = { commentPlaceholder(isDark, rememberUpdatedState(text))({}) }, minLines = 2)
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The toggle flips the spoiler flag that the next send passes to onSend.
            `OptionCard$lambda$5`(spoiler, { spoiler = !spoiler }, currentComposer, 0)
            Text("اسپویل دارد", color = ThemeColors.textSecondary(isDark), fontSize = 13.sp, modifier = Modifier.weight(1f))
            // Sending is blocked while a post is in flight and for a blank or whitespace-only
            // draft. onSend receives the text, the spoiler flag and a done callback built by
            // ValueUpdater mode 0 over both states.
            Button(enabled = !state.postingComment && text.isNotBlank(), onClick = { onSend(text, spoiler, ValueUpdater(textState as MutableState<Any?>, spoilerState as MutableState<Any?>, 0) as (Boolean) -> Unit) }) {
                Text("ارسال")
            }
        }
        when {
            // Loading is checked before emptiness, so no "no comments" notice shows while the
            // comments load. Each top-level comment then starts a thread at depth 0.
            state.loadingComments -> CircularProgressIndicator(color = ThemeColors.accent(isDark))
            state.comments.isEmpty() -> Muted("هنوز نظری ثبت نشده است", isDark)
            else -> state.comments.forEach { CommentThread(it, state, onVote, onReply, isDark, 0) }
        }
    }
}

/** A comment through CommentItemContent (CommentCard), then its replies one step in. */
@Composable
private fun CommentThread(
    comment: CommentDto,
    state: AnimeDetailUiState,
    onVote: (String) -> Unit,
    onReply: (String, String, (Boolean) -> Unit) -> Unit,
    isDark: Boolean,
    depth: Int,
) {
    // A comment without an id falls back through orEmpty, and that same key is used for the liked
    // check, the vote and the reply.
    val id = comment.id.orEmpty()
    // The indent grows 16 dp per level: depth 2 starts 32 dp in.
    Column(Modifier.padding(start = (depth * 16).dp)) {
        // A comment counts as liked when its id is in likedComments, and any depth above 0 marks
        // it as a reply. No captcha is passed here.
        CommentItemContent(
            comment, id in state.likedComments, depth > 0, isDark, { onVote(id) },
            { text: String, done: (Boolean) -> Unit -> onReply(id, text, done) }, null, 0, 0,
        ).invoke(currentComposer, 0)
    }
    // The 6 dp gap follows each comment, before its replies.
    Spacer(Modifier.height(6.dp))
    // Replies recurse with depth + 1, with no limit on depth; each level is composed after its
    // parent and that parent's spacer.
    comment.replies.forEach { CommentThread(it, state, onVote, onReply, isDark, depth + 1) }
}

/**
 * One comment: its author, its text (a spoiler hidden until tapped), the like toggle and, on a
 * top-level comment, a reply form. [captcha], when given, is shown with the reply form.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun CommentCard(
    comment: CommentDto,
    liked: Boolean,
    isReply: Boolean,
    isDark: Boolean,
    onVote: () -> Unit,
    onReply: (String, (Boolean) -> Unit) -> Unit,
    captcha: CaptchaController? = null,
) {
    // Keyed on the comment id: a comment without a spoiler starts revealed, a spoiler starts
    // hidden, and the flag starts over when the slot shows another comment.
    var revealed by remember(comment.id) { mutableStateOf(!comment.isSpoiler) }
    // The open flag and the draft are held as state objects so that ValueUpdater mode 2 can be
    // handed both when a reply is sent.
    val replyingState = remember(comment.id) { mutableStateOf(false) }
    val replyState = remember(comment.id) { mutableStateOf("") }
    var replying by replyingState
    var reply by replyState
    Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp)).background(ThemeColors.surfaceVariant(isDark)).padding(10.dp)) {
        // A comment without a user name shows the generic label.
        Text(comment.user?.name ?: "کاربر", color = ThemeColors.textPrimary(isDark), fontSize = 12.sp, fontWeight = FontWeight.Bold)
        // A tap only sets revealed, so a revealed spoiler cannot be hidden again.
        Text(
            if (revealed) comment.content.orEmpty() else "این نظر اسپویل دارد؛ برای دیدن بزنید",
            color = if (revealed) ThemeColors.textSecondary(isDark) else ThemeColors.textMuted(isDark),
            fontSize = 13.sp,
            modifier = Modifier.clickable { revealed = true }.padding(vertical = 4.dp),
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The shown count is likes plus 1 when liked, so 4 likes with the user's like shows 5.
            // The accent colour goes across as the raw bits of Color.value converted to Long.
            ToggleContent(comment.likes + if (liked) 1 else 0, true, false, ThemeColors.accent(isDark).value.toLong(), liked, onVote, 0)
                .invoke(currentComposer, 0)
            // Only top-level comments get the reply button, so replies cannot open a reply form.
            if (!isReply) TextButton(onClick = { replying = !replying }) { Text("پاسخ", fontSize = 12.sp) }
        }
        // The form stays open until the reply button toggles it or the done callback changes the
        // flag.
        if (replying) {
            OutlinedTextField(reply, { reply = it }, Modifier.fillMaxWidth(), placeholder = { replyPlaceholder(isDark, rememberUpdatedState(reply))({}) })
            // The captcha is drawn only when a controller was passed in.
            captcha?.let { showCaptcha(it, Modifier) }
            // Sending needs a non-blank draft. The done callback comes from ValueUpdater mode 2
            // over the draft and the open flag.
            Button(enabled = reply.isNotBlank(), onClick = { onReply(reply, ValueUpdater(replyState as MutableState<Any?>, replyingState as MutableState<Any?>, 2) as (Boolean) -> Unit) }) {
                Text("ارسال پاسخ")
            }
        }
    }
}

/** The like toggle under a comment: a heart, filled in [tint] when [checked], and the [count]. */
@Composable
fun `CountRow$lambda$21`(count: Int, enabled: Boolean, compact: Boolean, tint: Long, checked: Boolean, onClick: () -> Unit) {
    // With enabled false the button ignores taps and takes the disabled look.
    TextButton(onClick = onClick, enabled = enabled) {
        // compact hides the count: a count of 5, checked and not compact, gives "♥ 5". The tint
        // Long goes back to a Color through toULong, which undoes Color.value.toLong() bit for
        // bit. When the toggle is off, Unspecified lets the button's content colour apply.
        Text(
            (if (checked) "♥" else "♡") + if (compact) "" else " $count",
            color = if (checked) Color(tint.toULong()) else Color.Unspecified,
            fontSize = 12.sp,
        )
    }
}
