/*
 * Bundles two text lines, a vector icon, a color and a route string into one equatable value.
 */
package app.home

import androidx.compose.ui.graphics.Color as x_2
import androidx.compose.ui.graphics.vector.ImageVector as f_2
data class FabItem(
    val title: String, val subtitle: String, val icon: f_2, val color: x_2, val route: String
)
