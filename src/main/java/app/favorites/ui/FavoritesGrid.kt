package app.favorites.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.home.FavoritesGridContent

/** The routes the favorites screen leaves by. */
internal object HomeRoutes {
    const val HOME = "home"
}

/**
 * The favorites in a grid of three, FavoritesGridContent's ListItemContent cards; a card opens its anime. The
 * screen's scaffold already scrolls, so the grid takes the height of its rows.
 */
@Composable
internal fun AnimeGrid(state: FavUi, navController: NavController) {
    val holder = remember { mutableStateOf<Any?>(state) }
    holder.value = state
    LazyVerticalGrid(
        GridCells.Fixed(3),
        Modifier.fillMaxWidth().heightIn(max = 4000.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        userScrollEnabled = false,
        content = FavoritesGridContent(holder, navController),
    )
}
