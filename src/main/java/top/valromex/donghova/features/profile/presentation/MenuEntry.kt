package top.valromex.donghova.features.profile.presentation

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Holds display values only. Equality compares all four fields, including route.
 */
data class MenuEntry(val label: String, val icon: ImageVector, val accent: Color, val route: String)
