package player.ui

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import runtime.MutableValue
import runtime.ObservedValue

/** A listener of [player] that keeps [timelineState] and [playerState]. */
class PlayerListener(val timelineState: MutableValue, val player: ExoPlayer, val playerState: MutableValue, val observed: ObservedValue) :
    Player.Listener

/** A listener of the media session's player: [onEvent] for its events, [onDone] at the end. */
class MediaSessionListener(val onEvent: Function3<Any?, Any?, Any?, Any?>, val onDone: Function0<Any?>, val observed: ObservedValue) :
    Player.Listener

/** A row's item: the entry of [items] that [onItemClick] opens, under [title]. */
class RowItemContent(val items: List<*>, val title: String, val onItemClick: Function1<Any?, Any?>, val kind: Int)
