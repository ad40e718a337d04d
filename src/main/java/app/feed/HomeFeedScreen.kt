/*
 * Builds the home tab as one LazyColumn from HomeViewModel's state. Each part of that state
 * becomes one or more lazy items, drawn by the home2 content lambdas; for SectionItemContent and
 * ProfileSectionItems, an integer kind picks which variant is drawn. The latest state is also
 * copied into a remembered MutableState, and the profile-section items read their values from it.
 */
package app.feed

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.home2.HistoryList
import app.home2.HomeViewModel
import app.home2.PlaceholderItems
import app.home2.ProfileHeaderItem
import app.home2.ProfileSectionItems
import app.home2.SectionItemContent
import app.home2.SpacerItemContent
import app.home2.model.HomeSection
import app.theme.LocalThemeFlag
import app.watching.NavGraphLambda

/**
 * The home tab: greeting, the hero pager, continue watching, the server's anime rails, then the
 * week's schedule, in the order the home page lists its sections; placeholders while it loads.
 */
@Composable
fun HomeFeedScreen(navController: NavController, viewModel: HomeViewModel = hiltViewModel()) {
    // collectAsState recomposes the screen on each new state.
    val ui by viewModel.state.collectAsState()
    // The holder keeps one identity across recompositions and is overwritten with ui each time.
    // ProfileSectionItems gets the holder, not a copy.
    val state = remember { mutableStateOf(ui) }.apply { value = ui }
    val isDark = LocalThemeFlag.current
    // It is remembered for each navController, so the rails reuse one click lambda.
    val openAnime = remember(navController) { NavGraphLambda(navController, 8) }
    // Header kinds as used below: 0 continue watching, 2 a server rail, 1 the schedule.
    @Suppress("UNCHECKED_CAST")
    fun header(section: HomeSection, kind: Int) =
        SectionItemContent(section, isDark, navController, kind) as @Composable LazyItemScope.() -> Unit
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 120.dp)) {
        item { ProfileSectionItems(navController, state, 0)(this) }
        // Four placeholders are added while loading. Sections already present are still listed
        // after them.
        if (ui.isLoading) items(4) { PlaceholderItems(this, it) }
        // Hero sections come first, one item each, in the state's order. A section typed "hero"
        // never becomes a rail.
        ui.sections.filter { it.section.type == "hero" }.forEach { row ->
            item { ProfileHeaderItem(row, viewModel, navController)(this) }
        }
        if (ui.continueWatching.isNotEmpty()) {
            item(content = header(HomeSection("continue_watching", "continue_watching"), 0))
            item { ProfileSectionItems(navController, state, 1)(this) }
        }
        // Each other section adds three items: its header, its rail and an 8dp spacer.
        ui.sections.filter { it.section.type != "hero" }.forEach { row ->
            item(content = header(row.section, 2))
            item { HistoryList(row.anime, openAnime) }
            item { SpacerItemContent.PAD_8(this) }
        }
        if (ui.schedule.isNotEmpty()) {
            item(content = header(HomeSection("schedule", "schedule"), 1))
            item { ProfileSectionItems(navController, state, 2)(this) }
        }
        // This spacer is added to the 120dp bottom padding of the LazyColumn.
        item { SpacerItemContent.PAD_24(this) }
    }
}
