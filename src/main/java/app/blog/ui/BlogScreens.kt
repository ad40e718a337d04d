/*
 * Shows the blog list and one post, both reading BlogViewModel flows as Compose state. The list
 * shows the BlogContentLambda placeholder until the first posts arrive, then a lazy column whose
 * last row asks for the next page; the detail screen requests its slug's post and shows its cover,
 * date and HTML-cleaned content.
 */
package app.blog.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.anime.model.AnimeMapper
import app.chat.ui.ScreenScaffold
import app.download.ui.PagedItemContent
import app.persian.PersianDate
import app.theme.LocalThemeFlag
import coil.compose.AsyncImage
import theme.ThemeColors
import top.valromex.donghova.features.blog.data.BlogPostDto

/** The blog's posts, 12 a page; reaching the end of the list loads the next page. */
@Composable
fun BlogListScreen(navController: NavController, vm: BlogViewModel = hiltViewModel()) {
    val state by vm.uiStateFlow.collectAsState()
    val isDark = LocalThemeFlag.current
    ScreenScaffold(title = "\u0628\u0644\u0627\u06af", onBack = { navController.popBackStack() }) {
        // The placeholder appears only when no posts are loaded yet; loads after the first page
        // keep the list visible and show the bottom spinner instead.
        if (state.loading && state.items.isEmpty()) {
            BoxWithConstraints(Modifier.fillMaxWidth().padding(16.dp), content = BlogContentLambda)
        } else {
            // The loader row at the end is composed lazily, so loadMore runs when the user scrolls
            // to it, and again whenever its key, the post count, changes or the row comes back
            // into view.
            LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // PagedItemContent's blog kind draws each post's PostListItem, which opens the post.
                items(state.items.size, itemContent = PagedItemContent(ArrayList(state.items), isDark, navController, 2) as @Composable LazyItemScope.(Int) -> Unit)
                // Reaching the end of the list loads the next page.
                if (state.items.isNotEmpty()) item { LaunchedEffect(state.items.size) { vm.loadMore() } }
                // loadingMore adds one more row, after the posts and the loader row, holding a
                // spinner in the accent color.
                if (state.loadingMore) item {
                    Box(Modifier.fillMaxWidth(), Alignment.Center) { CircularProgressIndicator(color = ThemeColors.accent(isDark)) }
                }
            }
        }
    }
}

/** A post's card in the blog list: cover, title, excerpt and date. */
@Composable
fun PostListItem(post: BlogPostDto, isDark: Boolean, onClick: () -> Unit) {
    // clip comes before background and clickable, so both the fill and the touch ripple keep the
    // 18dp rounded corners.
    Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(18.dp)).background(ThemeColors.cardBackground(isDark)).clickable(onClick = onClick)) {
        // The 160dp cover is drawn only when coverImage is not null, cropped to fill the width.
        post.coverImage?.let {
            AsyncImage(it, null, Modifier.fillMaxWidth().height(160.dp), contentScale = ContentScale.Crop)
        }
        Column(Modifier.padding(14.dp)) {
            Text(post.title, color = ThemeColors.textPrimary(isDark), fontSize = 15.sp, fontWeight = FontWeight.Bold)
            // The excerpt is optional and cut at three lines; the date below it is shown as
            // relative time.
            post.excerpt?.let { Text(it, color = ThemeColors.textSecondary(isDark), fontSize = 12.sp, maxLines = 3) }
            post.publishedAt?.let { Text(PersianDate.formatRelativeTime(it), color = ThemeColors.textMuted(isDark), fontSize = 10.sp) }
        }
    }
}

/** One post, loaded by its slug. */
@Composable
fun BlogDetailScreen(navController: NavController, slug: String, vm: BlogViewModel = hiltViewModel()) {
    // post is null until loadDetail delivers, which keeps the placeholder and the fallback title
    // on screen.
    val post by vm.detailStateFlow.collectAsState()
    val isDark = LocalThemeFlag.current
    // Keyed by slug, so navigating to another slug runs loadDetail again; recomposition alone does
    // not.
    LaunchedEffect(slug) { vm.loadDetail(slug) }
    ScreenScaffold(title = post?.title ?: "\u0628\u0644\u0627\u06af", onBack = { navController.popBackStack() }) {
        // A local copy lets the null check smart-cast, which the delegated post property does not
        // allow.
        val shown = post
        if (shown == null) {
            BoxWithConstraints(Modifier.fillMaxWidth().padding(16.dp), content = BlogContentLambda)
        } else {
            Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                shown.coverImage?.let {
                    AsyncImage(it, null, Modifier.fillMaxWidth().height(200.dp).clip(RoundedCornerShape(18.dp)), contentScale = ContentScale.Crop)
                }
                shown.publishedAt?.let { Text(PersianDate.formatDateTime(it), color = ThemeColors.textMuted(isDark), fontSize = 11.sp) }
                // cleanSynopsis returns null only for null content, so the excerpt is shown only
                // when content is missing; for example, content <p>A &amp; B</p> shows as A & B.
                Text(AnimeMapper.cleanSynopsis(shown.content) ?: shown.excerpt.orEmpty(), color = ThemeColors.textPrimary(isDark), fontSize = 14.sp, lineHeight = 24.sp)
            }
        }
    }
}
