/*
 * Shows a watch screen with a tab strip and one list per tab, fed by the UI state that
 * WatchHistoryScreen collects from FavoritesViewModel. The screen keeps the selected tab index in
 * remembered state. It passes the history and favorites sizes to the tab strip as badge counts and
 * picks the list to show from that index. Saved anime are drawn as FavoriteCard rows, and watch
 * history entries as cards with a progress bar. A tap on an item hands it back up to the screen,
 * which navigates to the anime's route.
 */
package app.watching

import android.support.v4.media.session.h_2
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import Y.run
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import components.EmptyState
import app.chat.ui.Icons
import app.chat.ui.ScreenScaffold
import graphics.gradientBrush
import image.RemoteImage
import app.persian.PersianNumbers
import saved.SavedAnime
import app.theme.LocalThemeFlag
import theme.ThemeColors
import top.valromex.donghova.features.favorites.data.WatchHistoryItemDto
import kotlin.math.roundToInt

/**
 * Each title's position is its tab index. TabRow matches badge counts by this index, and
 * WatchHistoryScreen maps 0, 1 and any other value to its three list branches, so reordering this
 * list changes which list each title opens.
 */
val tabTitles = listOf("تاریخچه", "علاقه\u200cمندی\u200cها", "واچ\u200cلیست")

// ──────────────────────────────────────────────
// Shared items
// ──────────────────────────────────────────────

@Composable
fun FavoriteCard(item: SavedAnime, onClick: () -> Unit) {
    // When the dark flag is set, the card uses fixed translucent white fills. Otherwise it asks
    // ThemeColors for the light surface colors.
    val dark = LocalThemeFlag.current
    val posterUrl = h_2.H(item.poster)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(18.dp))
            .background(if (dark) Color.White.copy(alpha = 0.04f) else ThemeColors.cardBackground(dark))
            .border(1.dp, ThemeColors.cardBorder(dark), RoundedCornerShape(18.dp))
            .clickable { onClick() }
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Poster
        Box(
            modifier = Modifier
                .size(48.dp, 64.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(if (dark) Color.White.copy(alpha = 0.05f) else ThemeColors.mutedSurface(dark)),
        ) {
            // The image is drawn only for a non-null, non-empty URL. Otherwise the 48 by 64 dp box
            // stays as a plain placeholder with its background color.
            if (!posterUrl.isNullOrEmpty()) {
                RemoteImage(posterUrl, null, Modifier.fillMaxSize())
            }
        }

        // weight(1f) gives the text column all the width left after the fixed poster and the 14 dp
        // spacing, so a long title is cut by the ellipsis instead of widening the row.
        Column(modifier = Modifier.weight(1f)) {
            // An empty title is shown as a dash, so the first line is never blank.
            Text(
                item.title.ifEmpty { "—" },
                color = ThemeColors.textPrimary(dark),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Spacer(Modifier.height(6.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Every card shows the same bookmark icon and label whatever the item's data, in
                // the accent color at 70% alpha.
                Icon(
                    Icons.Bookmark,
                    null,
                    Modifier.size(12.dp),
                    tint = ThemeColors.accent(dark).copy(alpha = 0.7f),
                )
                Text(
                    "ذخیره شده",
                    color = ThemeColors.accent(dark).copy(alpha = 0.7f),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Normal,
                )
            }
        }
    }
}

@Composable
fun FavoritesGrid(list: List<SavedAnime>, onItemClick: (SavedAnime) -> Unit) {
    // An empty list shows the empty-state message and returns early, so no grid is composed at
    // all.
    if (list.isEmpty()) {
        EmptyState("لیست علاقه\u200cمندی\u200cهای شما خالی است", icon = Icons.Favorite)
        return
    }
    // With three fixed columns, each cell gets a third of the width left after the 14 dp side
    // padding and two 8 dp gaps. The 120 dp bottom padding lets the last row scroll up past the
    // bottom edge.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        contentPadding = PaddingValues(14.dp, 6.dp, 14.dp, 120.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Each click lambda captures its own item, so the callback receives the SavedAnime that
        // was tapped.
        items(list) { item ->
            FavoriteCard(item) { onItemClick(item) }
        }
    }
}

@Composable
fun WatchlistList(list: List<SavedAnime>, onItemClick: (SavedAnime) -> Unit) {
    // Same early return as the grid: an empty list composes only the empty-state message.
    if (list.isEmpty()) {
        EmptyState("واچ\u200cلیست شما خالی است", icon = Icons.Bookmark)
        return
    }
    // This is the single-column counterpart of the grid. It has the same content padding but a 12
    // dp gap between rows.
    LazyColumn(
        contentPadding = PaddingValues(14.dp, 6.dp, 14.dp, 120.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        items(list) { item ->
            FavoriteCard(item) { onItemClick(item) }
        }
    }
}

// ──────────────────────────────────────────────
// Watch history card & list
// ──────────────────────────────────────────────

@Composable
fun WatchHistoryCard(dto: WatchHistoryItemDto, onClick: () -> Unit) {
    val dark = LocalThemeFlag.current
    val posterUrl = h_2.H(dto.animePoster)
    // A missing duration becomes 0, which skips the division below and leaves progress at its 0.02
    // floor. Dividing the Long position by this Float gives a Float ratio.
    val duration = (dto.durationSeconds ?: 0L).toFloat()
    var progress = 0.02f
    if (duration > 0f) {
        // For example, 600 s of a 1200 s episode gives 0.5. A position of 0 is raised to 0.02, and
        // a position at or past the end is capped at 0.98, so the bar never draws fully empty or
        // fully full.
        progress = ((dto.progressSeconds ?: 0L) / duration).coerceIn(0.02f, 0.98f)
    }
    // An entry counts as complete when the completed flag is true or the ratio reaches 0.85. For
    // example, 1020 of 1200 s gives 0.85, so the entry is complete even when completed is false or
    // null.
    val isComplete = dto.completed == true || progress >= 0.85f
    // progressColor drives the bar, the percentage text and the play button's tint and background,
    // so they all switch together on completion.
    val progressColor = if (isComplete) Color(0xFF34D399) else ThemeColors.accent(dark)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(18.dp))
            .background(if (dark) Color.White.copy(alpha = 0.04f) else ThemeColors.cardBackground(dark))
            .border(1.dp, ThemeColors.cardBorder(dark), RoundedCornerShape(18.dp))
            .clickable { onClick() }
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Poster
        Box(
            modifier = Modifier
                .size(56.dp, 76.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(if (dark) Color.White.copy(alpha = 0.05f) else ThemeColors.mutedSurface(dark)),
        ) {
            if (!posterUrl.isNullOrEmpty()) {
                RemoteImage(posterUrl, null, Modifier.fillMaxSize())
            }
            // Dimmed overlay with a check mark once the episode is finished
            if (isComplete) {
                // The overlay is declared after the image inside the same Box, so it is drawn on
                // top of the poster.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = 0.5f)),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(Icons.Check, null, Modifier.size(24.dp), tint = Color(0xFF34D399))
                }
            }
        }

        Column(modifier = Modifier.weight(1f)) {
            // A null title shows as empty text, unlike FavoriteCard, which shows a dash for an
            // empty title.
            Text(
                dto.animeTitle ?: "",
                color = ThemeColors.textPrimary(dark),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Spacer(Modifier.height(4.dp))
            val seasonNumber = dto.seasonNumber
            Text(
                buildString {
                    // The season prefix is added only for seasons above 1. Season 1 or a null
                    // season shows just the episode label, and a null episode number shows as 0.
                    if (seasonNumber != null && seasonNumber > 1) {
                        append("فصل " + PersianNumbers.toPersianDigits(seasonNumber.toString()) + " · ")
                    }
                    append("قسمت ".plus(PersianNumbers.toPersianDigits((dto.episodeNumber ?: 0).toString())))
                },
                color = ThemeColors.textSecondary(dark),
                fontSize = 11.sp,
            )
            Spacer(Modifier.height(10.dp))

            // Progress bar
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The track takes the width left beside the label. The inner bar's
                // fillMaxWidth(progress) makes its share of the track equal the clamped ratio, so
                // an unstarted entry still shows a 2% sliver.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(6.dp)
                        .clip(RoundedCornerShape(3.dp))
                        .background(if (dark) Color.White.copy(alpha = 0.08f) else ThemeColors.track(dark)),
                ) {
                    Box(
                        Modifier
                            .fillMaxHeight()
                            .fillMaxWidth(progress)
                            .clip(RoundedCornerShape(3.dp))
                            .background(progressColor)
                    )
                }
                // The percentage is progress times 100, rounded, so 0.5 reads 50 and an unstarted
                // entry reads 2. A complete entry shows a fixed word in place of the number.
                Text(
                    if (isComplete) "تمام" else PersianNumbers.toPersianDigits((progress * 100).roundToInt().toString()).plus("٪"),
                    color = progressColor,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }

        // This trailing button has no click handler of its own. A tap on it is handled by the
        // row's clickable.
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(progressColor.copy(alpha = 0.12f)),
            contentAlignment = Alignment.Center,
        ) {
            // scaleX = -1 mirrors the play icon horizontally around its center.
            Icon(
                Icons.Play,
                null,
                Modifier
                    .size(16.dp)
                    .graphicsLayer { scaleX = -1f },
                tint = progressColor,
            )
        }
    }
}

@Composable
fun WatchHistoryList(list: List<WatchHistoryItemDto>, onItemClick: (WatchHistoryItemDto) -> Unit) {
    // An empty history shows the empty-state message and returns before any LazyColumn is
    // composed.
    if (list.isEmpty()) {
        EmptyState("هنوز چیزی تماشا نکردی", icon = Icons.History)
        return
    }
    LazyColumn(
        contentPadding = PaddingValues(14.dp, 6.dp, 14.dp, 120.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Each history entry is rendered through WatchHistoryBlockInvoker, with a click lambda
        // bound to that entry, and not by calling WatchHistoryCard directly here.
        items(list) { item ->
            WatchHistoryBlockInvoker(item, { onItemClick(item) }, 0, 0).invoke(currentComposer, 0)
        }
    }
}

// ──────────────────────────────────────────────
// Tab row
// ──────────────────────────────────────────────

@Composable
fun TabRow(selected: Int, onSelect: (Int) -> Unit, counts: List<Int>) {
    val dark = LocalThemeFlag.current
    // The outer rounded surface holds the tabs. Its inner 4 dp padding insets them so the selected
    // gradient shows a border of the surface around it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 14.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(if (dark) Color.White.copy(alpha = 0.05f) else ThemeColors.mutedSurface(dark))
            .padding(4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        tabTitles.forEachIndexed { index, title ->
            val isSelected = index == selected
            // getOrElse covers a counts list shorter than tabTitles: a missing count becomes 0,
            // which hides that tab's badge.
            val tabCount = counts.getOrElse(index) { 0 }
            // weight(1f) gives each tab an equal share of the row. The unselected case uses a
            // transparent two-color gradient so that both branches pass a Brush to background.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(10.dp))
                    .background(
                        if (isSelected) gradientBrush(ThemeColors.accentGradient(dark))
                        else gradientBrush(listOf(Color.Transparent, Color.Transparent))
                    )
                    .clickable { onSelect(index) }
                    .padding(vertical = 10.dp),
                contentAlignment = Alignment.Center,
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        title,
                        color = if (isSelected) Color.Black else ThemeColors.textSecondary(dark),
                        fontSize = 13.sp,
                        fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal,
                    )
                    // The badge is composed only for a positive count, so a tab with an empty list
                    // shows just its title.
                    if (tabCount > 0) {
                        Box(
                            modifier = Modifier
                                .clip(CircleShape)
                                .background(
                                    if (isSelected) Color.Black.copy(alpha = 0.15f)
                                    else if (dark) Color.White.copy(alpha = 0.08f)
                                    else ThemeColors.cardBackground(dark)
                                )
                                .padding(horizontal = 6.dp, vertical = 1.dp),
                        ) {
                            // The count is converted with PersianNumbers before display, as are
                            // the episode and percentage numbers in the history card.
                            Text(
                                PersianNumbers.toPersianDigits(tabCount.toString()),
                                color = if (isSelected) Color.Black else ThemeColors.accent(dark),
                                fontSize = 10.sp,
                                fontWeight = FontWeight.SemiBold,
                            )
                        }
                    }
                }
            }
        }
    }
}

// ──────────────────────────────────────────────
// Screen
// ──────────────────────────────────────────────

@Composable
fun WatchHistoryScreen(navController: NavController, viewModel: FavoritesViewModel = hiltViewModel()) {
    // collectAsState recomposes this screen whenever the view model's flow emits. The value is
    // read inside the scaffold content, so the tabs and lists follow the latest state.
    val uiState = viewModel.uiState.collectAsState()

    // Held with remember, the index survives recomposition but starts again at 0 whenever the
    // screen re-enters composition.
    val selectedTab = remember { mutableIntStateOf(0) }

    ScreenScaffold(title = "تماشا") {
        val state = uiState.value
        Column(modifier = Modifier.fillMaxSize()) {
            // The tab strip gets the current index and a setter that casts the reported value back
            // to Int. Its counts are given in tab order: the history size, then the favorites size
            // for both the second and third tabs.
            ScopedListInvoker(
                selectedTab.intValue,
                0,
                { index: Any? -> selectedTab.intValue = index as Int },
                listOf(state.history.size, state.favorites.size, state.favorites.size),
            ).invoke(currentComposer, 0)
            when (selectedTab.intValue) {
                // History items carry the anime's slug as animeSlug, saved items as slug; both open
                // the anime/{slug} route.
                0 -> ScopedBlockInvoker(0, 1, { it: Any? -> navController.navigate("anime/${(it as WatchHistoryItemDto).animeSlug}") }, state.history).invoke(currentComposer, 0)
                // Each navigation lambda casts its argument to the element type of the list passed
                // with it. Pairing a list with the other branch's lambda would throw a
                // ClassCastException on the first tap.
                1 -> ScopedBlockInvoker(0, 3, { it: Any? -> navController.navigate("anime/${(it as SavedAnime).slug}") }, state.favorites).invoke(currentComposer, 0)
                else -> ScopedBlockInvoker(0, 0, { it: Any? -> navController.navigate("anime/${(it as SavedAnime).slug}") }, state.favorites).invoke(currentComposer, 0)
            }
        }
    }
}

/** The favourites tab as lowered code calls it (the grid). */
fun FavoritesList(list: List<SavedAnime>, onItemClick: (SavedAnime) -> Unit, composer: Composer, changed: Int) =
    composer.run { FavoritesGrid(list, onItemClick) }

/** TabRow as lowered code calls it: the change flags second, the counts after the composer. */
fun TabRow(selected: Int, changed: Int, onSelect: (Int) -> Unit, composer: Composer, counts: List<Int>) =
    composer.run { TabRow(selected, onSelect, counts) }
