package Y

import androidx.media3.common.Player

/** Seeks [player] to the given fraction of [durationMs]. */
class z0_2(@JvmField val player: Player, @JvmField val durationMs: Long) : (Float) -> Unit {
    override fun invoke(fraction: Float) = player.seekTo((fraction * durationMs).toLong())
}
