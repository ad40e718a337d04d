package app.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * The gold button's panel as AnimatedContentBody calls it: [totalHeight] dp under it (the bar and its offset);
 * [onBack] closes it, an item's route goes to [actions].
 */
@Composable
fun DashboardContent(totalHeight: Float, onBack: () -> Unit, actions: (String) -> Unit) =
    DashboardContent(totalHeight.dp, onBack) { item -> actions(item.route) }
