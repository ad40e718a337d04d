package D0

import android.view.Window

/** Window calls of API 29. */
object g_2 {
    /** No contrast scrim behind the navigation bar. */
    @JvmStatic
    fun z(window: Window) { window.isNavigationBarContrastEnforced = false }
}
