/*
 * Reads and sets whether the system bars use dark icons for a light background, through one insets
 * controller.
 */
package D4

import androidx.core.view.WindowInsetsControllerCompat

/** The light-bar flags of a window's insets controller. */
class w_2(private val controller: WindowInsetsControllerCompat) {
    /**
     * N sets and E reads the status bar; M and D do the same for the navigation bar.
     */
    fun N(light: Boolean) { controller.isAppearanceLightStatusBars = light }

    fun M(light: Boolean) { controller.isAppearanceLightNavigationBars = light }

    fun E(): Boolean = controller.isAppearanceLightStatusBars

    fun D(): Boolean = controller.isAppearanceLightNavigationBars
}
