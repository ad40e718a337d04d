/*
 * Holds a bottom-bar entry's label and icons; the two-argument constructor reuses one icon for
 * both states.
 */
package app.navbar

import androidx.compose.ui.graphics.vector.ImageVector as f_2
data class BottomBarItem(val label: String, val icon: f_2, val activeIcon: f_2) {
	constructor(label: String, icon: f_2) : this(label, icon, icon)
}
