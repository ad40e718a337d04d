/*
 * Hands one ExoPlayer to Compose through a function object: mode 0 registers a dispose hook that
 * releases the player, and any other mode builds a PlayerView bound to it, without controls.
 */
package player.ui

import android.content.Context
import android.view.ViewGroup
import androidx.compose.runtime.DisposableEffectScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

class PlayerViewFactory(
    val player: ExoPlayer,
    val mode: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Both branches cast p1 unchecked, so a p1 of the wrong type throws.
        if (mode == 0) {
            val effectScope = p1 as DisposableEffectScope
            return effectScope.onDispose { player.release() }
        }
        val context = p1 as Context
        return PlayerView(context).also { view ->
            view.layoutParams = ViewGroup.LayoutParams(-1, -1)
            view.player = player
            view.useController = false
        }
    }
}
