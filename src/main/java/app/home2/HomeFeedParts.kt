/*
 * Draws the home feed's pieces in Compose: a greeting row read from HomeUiState, horizontal rails
 * of history and anime cards, a self-turning hero pager, and a tappable section header. Each card
 * is drawn by a lambda class (WatchHistoryBlockInvoker, ItemContentLambda, ValueThunk) that is
 * invoked directly with the current composer, and taps are passed up through onClick callbacks.
 * Colours come from ThemeColors, keyed on LocalThemeFlag. BuiltinHeaderRow is the only entry point
 * that takes a Composer itself; it wraps HeaderRow in a composable lambda and calls it as a
 * (Composer, Int) function.
 */
package app.home2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.anime.model.AnimeSummary
import androidx.compose.runtime.currentComposer
import app.login.ItemContentLambda
import app.download.ui.AnimeImage
import app.download.ui.SectionHeaderContent
import app.watching.ValueThunk
import app.watching.WatchHistoryBlockInvoker
import app.persian.PersianNumbers
import app.theme.LocalThemeFlag
import theme.ThemeColors
import top.valromex.donghova.features.favorites.data.WatchHistoryItemDto

/*
 * The parts of the home feed that its item classes (ProfileSectionItems, ProfileHeaderItem,
 * SectionItemContent) call: greeting, hero pager, rails and section headers.
 */

/** One slide of the hero pager. */
typealias SliderItem = AnimeSummary

/** Title line with the account's credit or subscription, or a sign-in link when signed out. */
@Composable
internal fun GreetingHeader(navController: NavController, uiState: HomeUiState) {
    // Read once per composition; every colour below picks its light or dark variant from it.
    val isDark = LocalThemeFlag.current
    Row(
        Modifier.fillMaxWidth().statusBarsPadding().padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the titles the width left after the sign-in button, which pushes that
        // button to the row's end.
        Column(Modifier.weight(1f)) {
            Text("دونگهوا", color = ThemeColors.textPrimary(isDark), fontSize = 20.sp, fontWeight = FontWeight.Bold)
            if (uiState.isLoggedIn) {
                // Copied to a local so that the null check below smart-casts it for toString.
                val days = uiState.subRemainingDays
                // The subscription line needs both hasSubscription and a non-null day count;
                // otherwise the credit line shows. Credit is whole minutes by integer division, so
                // 150 seconds shows as 2.
                val line = if (uiState.hasSubscription && days != null) {
                    "اشتراک: " + PersianNumbers.toPersianDigits(days.toString()) + " روز مانده"
                } else {
                    "اعتبار: " + PersianNumbers.toPersianDigits((uiState.creditSeconds / 60).toString()) + " دقیقه"
                }
                // Digits in either line have already gone through PersianNumbers.toPersianDigits.
                Text(line, color = ThemeColors.textSecondary(isDark), fontSize = 12.sp)
            }
        }
        // The sign-in button is shown only when signed out, when no credit or subscription line is
        // shown.
        if (!uiState.isLoggedIn) {
            // Pushes auth/login onto the back stack without popping anything.
            TextButton(onClick = { navController.navigate("auth/login") }) { Text("ورود", color = ThemeColors.accent(isDark)) }
        }
    }
}

/** Continue-watching rail: each item is the history screen's card (WatchHistoryBlockInvoker kind 1), with its episode and progress. */
@Composable
internal fun HistoryPlaceholderList(items: List<WatchHistoryItemDto>, onClick: (Any?) -> Any?) {
    // Both rails use 16 dp edge padding and 10 dp gaps between cards.
    LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        // No key is given, so items are keyed by position. Each card is boxed to 300 dp, and the
        // tapped item itself is handed to onClick.
        items(items) { item ->
            Box(Modifier.width(300.dp)) { WatchHistoryBlockInvoker(item, { onClick(item) }, 0, 1).invoke(currentComposer, 0) }
        }
    }
}

/** A rail of anime cards; a tap hands the anime to [onClick]. */
@Composable
internal fun HistoryList(items: List<AnimeSummary>, onClick: (Any?) -> Any?) {
    LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        // Keyed by anime id so that a card keeps its state when the list shifts. ItemContentLambda
        // gets the whole list and the index and is called as item content with this scope and the
        // current composer.
        items(items.size, key = { items[it].id }) { index -> ItemContentLambda(items, true, onClick, 1)(this, index, currentComposer, 0) }
    }
}

/** Hero pager over [items]; it turns by itself, tells [onShown] the slide shown and opens a tapped one (ValueThunk). */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun HistoryPager(items: List<SliderItem>, onShown: (SliderItem) -> Unit, onClick: (Any?) -> Any?) {
    // Returning first means an empty list composes nothing and no pager is built with zero pages.
    if (items.isEmpty()) return
    val pagerState = rememberPagerState { items.size }
    // A new items list cancels the running PagerAutoScrollJob and starts a fresh one.
    LaunchedEffect(items) { PagerAutoScrollJob(items, pagerState) }
    // Keyed on the page and on items, so onShown fires on every page change and again for a new
    // list. getOrNull covers a page index past the end after the list shrinks.
    LaunchedEffect(pagerState.currentPage, items) { items.getOrNull(pagerState.currentPage)?.let(onShown) }
    // With 16 dp side padding, neighbouring slides show at the edges, 10 dp apart.
    HorizontalPager(pagerState, Modifier.fillMaxWidth().height(220.dp), contentPadding = PaddingValues(horizontal = 16.dp), pageSpacing = 10.dp) { page ->
        val anime = items[page]
        // Clipped before clickable, so the tap ripple stays inside the 18 dp corners. ValueThunk
        // carries onClick and this slide's anime and is cast to a plain () -> Unit.
        Box(Modifier.fillMaxWidth().height(220.dp).clip(RoundedCornerShape(18.dp)).clickable(onClick = ValueThunk(onClick, anime, 0) as () -> Unit)) {
            AnimeImage(anime, Modifier.fillMaxWidth().height(220.dp))
            // One line, ellipsised, on a 35% black strip along the bottom so the white title stays
            // readable over the image.
            Text(
                anime.title, color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold, maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.align(Alignment.BottomStart).background(Color.Black.copy(alpha = 0.35f)).fillMaxWidth().padding(12.dp),
            )
        }
    }
}

/** Section header row (SectionHeaderContent's icon, the title, subtitle); a tap opens the section's list. */
internal fun BuiltinHeaderRow(
    title: String,
    subtitle: String?,
    icon: ImageVector,
    color: Color,
    onClick: () -> Unit,
    composer: Composer,
) {
    // Lets code that is not itself composable run HeaderRow with a composer it was handed.
    val row: @Composable () -> Unit = { HeaderRow(title, subtitle, icon, color, onClick) }
    // The cast exposes the lambda's (Composer, Int) form; it is called with 1 as the changed
    // value.
    @Suppress("UNCHECKED_CAST")
    (row as (Composer, Int) -> Unit)(composer, 1)
}

@Composable
private fun HeaderRow(title: String, subtitle: String?, icon: ImageVector, color: Color, onClick: () -> Unit) {
    val isDark = LocalThemeFlag.current
    // padding comes after clickable, so the touch target includes the padded area.
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // SectionHeaderContent takes the colour as its packed Long value and draws the icon,
        // invoked directly with the current composer.
        SectionHeaderContent(color.value.toLong(), icon).invoke(currentComposer, 0)
        Column(Modifier.weight(1f).padding(horizontal = 10.dp)) {
            Text(title, color = ThemeColors.textPrimary(isDark), fontSize = 15.sp, fontWeight = FontWeight.Bold)
            // When subtitle is null the title stands alone in the column.
            if (subtitle != null) Text(subtitle, color = ThemeColors.textSecondary(isDark), fontSize = 11.sp)
        }
    }
}
