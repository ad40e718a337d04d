/*
 * Shares one MutableIntState between setters and a PlayerView: kind 4 applies the stored int as
 * the view's resize mode, and every other kind stores an Int into it.
 */
package app.watching

import androidx.compose.runtime.MutableIntState
import androidx.media3.ui.PlayerView

internal class PlayerSyncLambda(
    private val Player: MutableIntState,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> Player.intValue = value as Int
            1 -> Player.intValue = value as Int
            2 -> Player.intValue = value as Int
            3 -> Player.intValue = value as Int
            4 -> (value as PlayerView).setResizeMode(Player.intValue)
            else -> Player.intValue = value as Int
        }
        return Unit
    }
}
