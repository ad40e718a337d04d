/*
 * Renders the favorites page from FavoritesViewModel.uiState, choosing one of three bodies inside
 * a titled LabeledField with a back action. While loading it shows a grid of placeholder posters.
 * With no items it shows a hint whose action navigates home, and otherwise it shows AnimeGrid. A
 * separate showHint composable lays out a centered heart icon above an explanatory message.
 */
package app.favorites.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.chat.ui.Icons
import app.chat.ui.LabeledField
import app.download.ui.Poster
import app.hints.HintComposables
import app.theme.LocalThemeFlag
import theme.ThemeColors

@Composable
fun FavoritesScreen(
    navController: NavController,
    viewModel: FavoritesViewModel = hiltViewModel()
) {
    val s by viewModel.uiState.collectAsState()
    val darkMode = LocalThemeFlag.current
    // Keyed on navController, so the same lambda instance survives recompositions and LabeledField
    // is not handed a new callback each time.
    val onBack: () -> Unit = remember(navController) { { navController.popBackStack() } }

    LabeledField(title = "علاقه‌مندی‌ها", onBack = onBack) {
        // Loading is checked before emptiness, so the empty hint only appears once a fetch has
        // finished, including one that failed.
        if (s.loading) {
            LoadingSkeleton()
        } else if (s.items.isEmpty()) {
            HintComposables.showHint(darkMode, {
                // popUpTo with inclusive false clears the back stack entries above HOME but keeps
                // HOME itself before navigating.
                navController.navigate(HomeRoutes.HOME) { popUpTo(HomeRoutes.HOME) { inclusive = false } }
            }, currentComposer, 0)
        } else {
            AnimeGrid(s, navController)
        }
    }
}

@Composable
fun LoadingSkeleton() {
    // Three rows of three 110.dp posters give nine placeholders, spaced 14.dp vertically and 12.dp
    // horizontally.
    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
        horizontalAlignment = Alignment.Start
    ) {
        repeat(3) {
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                repeat(3) {
                    Poster(110.dp)
                }
            }
        }
    }
}

// onAction is accepted but not used by this layout.
@Composable
fun showHint(darkMode: Boolean, onAction: () -> Unit) {
    // Fills the available space and centers the icon, spacer and text both vertically and
    // horizontally.
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            imageVector = Icons.Heart,
            contentDescription = null,
            modifier = Modifier.size(80.dp),
            tint = Color(0xFFEC4899).copy(alpha = 0.4f)
        )
        Spacer(Modifier.size(16.dp))
        Text(
            text = "هنوز چیزی به علاقه‌مندی‌ها اضافه نکردی\nبا گشت‌وگذار شروع کن",
            color = ThemeColors.hint(darkMode),
            fontSize = 13.sp,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp
        )
    }
}
