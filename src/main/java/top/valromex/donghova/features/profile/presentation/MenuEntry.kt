/*
 * One menu row: accent colour, icon, label text and navigation route.
 */
package top.valromex.donghova.features.profile.presentation

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

data class MenuEntry(val accent: Color, val icon: ImageVector, val label: String, val route: String)
