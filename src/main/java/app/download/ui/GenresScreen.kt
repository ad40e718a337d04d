/*
 * Shows the genres page: a back button and title over a two-column grid of the genre items held in
 * DetailViewModel's uiState. The state is collected as Compose state, so each new value redraws
 * the screen. Only the GenreDto entries of items are used. Loading takes priority over the list,
 * an empty result shows a centred notice, and each grid cell is drawn by PagedItemContent with the
 * navController, so a tile's tap can navigate.
 */
package app.download.ui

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
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import theme.LocalDarkTheme
import theme.ThemeColors
import top.valromex.donghova.features.anime.data.GenreDto

/** Route genres: every genre with its anime count; a tile opens genre/<slug>. */
@Composable
fun GenresScreen(navController: NavController, viewModel: DetailViewModel = hiltViewModel()) {
    // collectAsState turns the view model's state into Compose state, so every new value
    // recomposes this screen.
    val ui by viewModel.uiState.collectAsState()
    val isDark = LocalDarkTheme.current
    Column(Modifier.fillMaxSize().background(ThemeColors.background(isDark)).statusBarsPadding()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // navigateUp returns to the previous destination in this NavController's back stack.
            IconButton(onClick = { navController.navigateUp() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "بازگشت", tint = ThemeColors.textPrimary(isDark))
            }
            Text("ژانرها", color = ThemeColors.textPrimary(isDark), fontWeight = FontWeight.Bold, fontSize = 18.sp)
        }
        // filterIsInstance drops any entries of items that are not GenreDto, so the empty check
        // and the grid see genres only.
        val genres = ui.items.filterIsInstance<GenreDto>()
        // loading is checked first, so the spinner shows even when genres from an earlier load are
        // still held.
        when {
            ui.loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = ThemeColors.accent(isDark))
            }
            // This notice also shows when items holds entries but none of them are genres.
            genres.isEmpty() -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text("ژانری پیدا نشد", color = ThemeColors.textMuted(isDark))
            }
            else -> LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                contentPadding = PaddingValues(12.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // PagedItemContent's kind 0 draws each genre's tile, which opens the genre.
                items(genres.size, itemContent = PagedItemContent(genres.withIndex().toList(), isDark, navController, 0) as @Composable LazyGridItemScope.(Int) -> Unit)
            }
        }
    }
}
