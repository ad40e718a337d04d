/*
 * Shows the view model's featured anime as a tab body. It collects the UI state, keeps only the
 * AnimeSummary entries, and picks one of three views: a spinner while loading, a muted message
 * when nothing is left, or a header row over a wrapping grid of cards. Each card gets its own
 * navigation action built from the NavController and that anime.
 */
package app.more

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.anime.model.AnimeSummary
import app.download.ui.ScreenActionWrapper
import app.download.ui.SectionHeaderContent
import app.download.ui.SectionContent
import app.download.ui.animeSlugNavigationAction
import discover.DiscoverViewModel
import theme.ThemeColors

/** The anime page's last tab: the featured anime, each opening its own page. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MoreSection(viewModel: DiscoverViewModel, isDark: Boolean, navController: NavController) {
    // The delegate reads the latest emission of uiState, and each new emission recomposes this
    // section.
    val ui by viewModel.uiState.collectAsState()
    // Entries of any other type are dropped here. For example, three items of which one is not an
    // AnimeSummary leave two.
    val items = ui.items.filterIsInstance<AnimeSummary>()
    // Loading is checked first, so the spinner hides any items still held from an earlier load.
    when {
        ui.loading -> CircularProgressIndicator(color = ThemeColors.accent(isDark))
        // The empty message shows only when loading is over and no AnimeSummary entries remain.
        items.isEmpty() -> Text("موردی برای نمایش نیست", color = ThemeColors.textMuted(isDark), fontSize = 13.sp)
        else -> Column {
            Row(Modifier.padding(bottom = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                // The accent colour's packed ULong is handed over as a Long with the same bits,
                // and the resulting content is invoked directly with the current composer.
                SectionHeaderContent(ThemeColors.accent(isDark).value.toLong(), Icons.Filled.Star).invoke(currentComposer, 0)
                Spacer(Modifier.width(8.dp))
                ScreenActionWrapper("پیشنهاد ویژه", isDark, 0, 0).invoke(currentComposer, 0)
            }
            // Cards wrap onto a new line when a line is full, with 10dp between cards on a line
            // and 12dp between lines.
            FlowRow(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // Every card gets the same 110.dp argument and a navigation action that is bound
                // to its own anime.
                items.forEach { anime -> SectionContent(anime, Modifier, 110.dp, animeSlugNavigationAction(navController, anime), 0, 0).invoke(currentComposer, 0) }
            }
        }
    }
}
