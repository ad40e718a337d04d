/*
 * Builds the animated-visibility content for the dashboard, whose callbacks hide the content or
 * navigate.
 */
package app.home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavController

/**
 * Height is baseHeight plus 103 (200 becomes 303). Callbacks are remembered across recompositions,
 * and actions are rebuilt only when navigator changes.
 */
fun AnimatedContentBody(baseHeight: Float, navigator: NavController, visibleState: MutableState<Boolean>): @Composable AnimatedVisibilityScope.() -> Unit = {
    val totalHeight = baseHeight + 58 + 33 + 12
    val onBack: () -> Unit = remember { { visibleState.value = false } }
    val actions = remember(navigator) { ScreenActions(visibleState, navigator) }
    DashboardContent(totalHeight = totalHeight, onBack = onBack, actions = actions)
}
