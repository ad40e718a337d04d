package v

import androidx.compose.runtime.Composable

/** A part composed over [c_2], as player.ui.ScreenRouter's kind 6 reruns it. */
fun interface d_2 {
    @Composable
    fun a(scope: c_2)
}
