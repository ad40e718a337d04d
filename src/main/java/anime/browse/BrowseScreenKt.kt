/*
 * Composes the browse and search screen: a header with the catalog count, a search field, a row of
 * type chips and a three-column result grid that asks for more results once scrolled to its end.
 * BrowseScreen reads its list state from the injected AnimeViewModel's uiStateFlow and takes the
 * chip types from a second injected view model. It sends every edit, chip tap and end-of-list
 * event back to AnimeViewModel through onQuery, setType and loadMore. SearchField and TypeChip
 * hold no state of their own; they draw what they are given and report input through callbacks.
 */
package anime.browse

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.download.ui.HomeViewModel as AnimeTypesViewModel
import app.persian.PersianNumbers.toPersianDigits
import app.background.AppBackground
import app.ui.brush.accentGradient
import app.ui.icons.AppIcons
import app.chat.ui.StatusBanner
import theme.Info
import app.theme.LocalThemeFlag
import theme.Secondary
import theme.Success
import theme.Tertiary
import theme.Warning
import theme.accentColor
import theme.borderColor
import theme.chipBackground
import theme.fieldBackground
import theme.selectedChipColor
import theme.textPrimary
import theme.textSecondary
import theme.textTertiary
import top.valromex.donghova.features.anime.data.AnimeTypeDto

/**
 * Recomposes whenever uiStateFlow emits, and the header, field and grid are all drawn from that
 * one snapshot s, so the view model stays the single owner of query, items and totals.
 */
@Composable
fun BrowseScreen(navController: NavController, viewModel: AnimeViewModel = hiltViewModel()) {
    val isDark = LocalThemeFlag.current
    val s by viewModel.uiStateFlow.collectAsState()
    val topInset = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()

    // Type tabs: "all" first, then the catalog's types with rotating colors
    val types: List<AnimeTypeDto> = hiltViewModel<AnimeTypesViewModel>().types.collectAsState().value
    // The fixed leading chip takes slot 0, so the first catalog type starts at Secondary. With
    // eight types, indexes 0 to 4 get slots 1 to 5, and index 5 wraps to (5 + 1) % 6 = 0 and
    // reuses the accent color.
    val typeColors = listOf(accentColor(isDark), Secondary, Tertiary, Success, Warning, Info)
    // Rebuilt on each recomposition from the current types. The leading entry has an empty key,
    // which setType receives when that chip is picked.
    val filters = listOf(TypeFilter("", "همه", accentColor(isDark))) + types.mapIndexed { index, dto ->
        TypeFilter(dto.key, dto.label, typeColors[(index + 1) % typeColors.size])
    }
    // Selection is saved by position in filters, not by key, and survives configuration changes;
    // index 0 is the leading chip.
    var selectedIndex by rememberSaveable { mutableIntStateOf(0) }

    Box(Modifier.fillMaxSize()) {
        // Drawn first inside the Box so it sits beneath the Column.
        AppBackground()
        Column(Modifier.fillMaxSize()) {
            // Pushes the content below the status bar, since the Column starts at the top of the
            // window.
            Spacer(Modifier.height(topInset))
            Row(
                modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(Modifier.weight(1f)) {
                    Text(text = "جستجو", color = textPrimary(isDark), fontSize = 22.sp, fontWeight = FontWeight.Bold)
                    // A total of zero or less shows the generic subtitle. Otherwise, for example,
                    // a total of 120 becomes toPersianDigits("120") followed by the count suffix.
                    Text(
                        text = if (s.total <= 0) "جستجو در کاتالوگ کامل"
                        else toPersianDigits(s.total.toString()) + " عنوان موجود",
                        color = textSecondary(isDark),
                        fontSize = 11.5.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }

            // The field shows s.query, so typed text appears only after onQuery updates the view
            // model and a new state is collected.
            SearchField(
                query = s.query,
                onQuery = viewModel::onQuery,
                isDark = isDark,
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp)
            )

            LazyRow(
                modifier = Modifier.fillMaxWidth().height(46.dp),
                contentPadding = PaddingValues(start = 20.dp, top = 4.dp, end = 20.dp, bottom = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                itemsIndexed(filters) { index, filter ->
                    TypeChip(filter, selected = selectedIndex == index, isDark = isDark) {
                        // The local highlight is set before the view model is told, so the chip
                        // redraws as selected on the same tap that changes the type.
                        selectedIndex = index
                        viewModel.setType(filter.key)
                    }
                }
            }

            // Created before the empty-state branch, so the same state object is kept while the
            // screen switches between the banner and the grid.
            val gridState = rememberLazyGridState()
            // True once the grid has scrolled to its last item
            val reachedEnd by remember {
                // derivedStateOf re-evaluates only when the layout info it reads changes. Readers
                // recompose only when the Boolean flips, not on every scroll frame.
                derivedStateOf {
                    val info = gridState.layoutInfo
                    // With nothing visible, lastVisible falls back to 0. The totalItemsCount check
                    // below keeps an empty grid from counting as its end.
                    val lastVisible = info.visibleItemsInfo.lastOrNull()?.index ?: 0
                    // For example, 30 items with index 29 visible gives 29 >= 29, which is true;
                    // with index 26 as the last visible item it stays false.
                    info.totalItemsCount > 0 && lastVisible >= info.totalItemsCount - 1
                }
            }
            // Keyed on the Boolean, so the effect restarts only on a flip. loadMore therefore runs
            // once per arrival at the end, and the user must scroll away before reaching the end
            // can trigger it again.
            LaunchedEffect(reachedEnd) {
                if (reachedEnd) viewModel.loadMore()
            }

            // The banner shows only when there are no items and no load is running. An empty list
            // during loading falls through to the grid and its placeholder cells.
            if (s.items.isEmpty() && !s.loading) {
                Box(Modifier.fillMaxWidth().imePadding(), contentAlignment = Alignment.Center) {
                    StatusBanner("نتیجه\u200cای یافت نشد", icon = AppIcons.Search)
                }
            } else {
                // The 120dp bottom padding leaves scrollable space after the last row.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(3),
                    modifier = Modifier.imePadding(),
                    state = gridState,
                    contentPadding = PaddingValues(start = 14.dp, top = 4.dp, end = 14.dp, bottom = 120.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Each card opens its anime through navController.openAnime. Cards are tracked
                    // by position, since no key lambda is given.
                    items(s.items) { anime ->
                        AnimeCard(anime, isDark) { navController.openAnime(anime) }
                    }
                    // While the first page loads, the grid holds ItemContentRenderer's skeleton posters.
                    if (s.loading && s.items.isEmpty()) items(9) { Box(Modifier.height(156.dp)) { ItemContentRenderer(this@items, it) } }
                }
            }
        }
    }
}

@Composable
fun SearchField(query: String, onQuery: (String) -> Unit, isDark: Boolean, modifier: Modifier) {
    // Fixed at 50dp high with a 14dp rounded clip. In dark mode a faint white overlay replaces
    // fieldBackground.
    Row(
        modifier = modifier.fillMaxWidth().height(50.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(if (isDark) Color.White.copy(alpha = 0.05f) else fieldBackground(isDark))
            .border(1.dp, borderColor(isDark), RoundedCornerShape(14.dp))
            .padding(horizontal = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(AppIcons.Search, contentDescription = null, modifier = Modifier.size(18.dp), tint = textTertiary(isDark))
        Spacer(Modifier.width(10.dp))
        BasicTextField(
            value = query,
            onValueChange = onQuery,
            modifier = Modifier.weight(1f),
            textStyle = TextStyle(color = textPrimary(isDark), fontSize = 13.sp),
            singleLine = true,
            cursorBrush = SolidColor(accentColor(isDark)),
            decorationBox = { innerTextField ->
                Box(contentAlignment = Alignment.CenterStart) {
                    // Drawn in the same Box as innerTextField and only while query is empty, so it
                    // disappears on the first character.
                    if (query.isEmpty()) {
                        Text(text = "جستجو", color = textTertiary(isDark), fontSize = 13.sp)
                    }
                    innerTextField()
                }
            }
        )
    }
}

/**
 * Selected chips get a gradient fill and a shadow tinted with the filter's own color at 35% alpha.
 * Unselected chips get a flat fill and a border.
 */
@Composable
fun TypeChip(filter: TypeFilter, selected: Boolean, isDark: Boolean, onClick: () -> Unit) {
    val shape = RoundedCornerShape(12.dp)
    val clipped = Modifier.clip(shape)
    // clickable comes after the background and before the padding, so the whole padded chip is the
    // tap target and its ripple stays inside the clipped shape.
    Box(
        (if (selected) {
            clipped.shadow(
                12.dp,
                shape,
                ambientColor = filter.color.copy(alpha = 0.35f),
                spotColor = filter.color.copy(alpha = 0.35f)
            ).background(accentGradient(selectedChipColor(isDark)))
        } else {
            clipped.background(if (isDark) Color.White.copy(alpha = 0.05f) else chipBackground(isDark))
                .border(1.dp, borderColor(isDark), shape)
        }).clickable(onClick = onClick).padding(horizontal = 14.dp, vertical = 8.dp)
    ) {
        Text(
            text = filter.label,
            color = if (selected) Color.White else textSecondary(isDark),
            fontSize = 12.sp,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium
        )
    }
}
