package player.ui

import android.app.Activity
import android.content.ContextWrapper
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableFloatStateOf
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import kotlinx.coroutines.delay
import player.data.SubtitleCue
import theme.AppFontFamily
import top.valromex.donghova.features.player.data.EpisodeDto
import top.valromex.donghova.features.player.data.SubtitleEntry
import top.valromex.donghova.features.player.data.SubtitleSettings
import top.valromex.donghova.features.player.data.VideoFileDto

/** The player's composables that its panels and lambdas call by this holder's name. */
object PlayerComposables {

    /** Colour of a quality label: full HD gold, HD blue, SD green, low red, anything else grey. */
    @JvmStatic
    fun qualityColor(quality: String): Color = when {
        quality.contains("1080") || quality.contains("2160") || quality.contains("1440") -> Color(0xFFFBBF24)
        quality.contains("720") -> Color(0xFF60A5FA)
        quality.contains("480") -> Color(0xFF34D399)
        quality.contains("360") || quality.contains("240") -> Color(0xFFF87171)
        else -> Color(0xFFB0B0B0)
    }

    /** Milliseconds as m:ss, or h:mm:ss from an hour on. */
    @JvmStatic
    fun formatDuration(millis: Long): String {
        val s = millis.coerceAtLeast(0) / 1000
        val h = s / 3600
        val m = s % 3600 / 60
        val r = s % 60
        return if (h > 0) "%d:%02d:%02d".format(h, m, r) else "%d:%02d".format(m, r)
    }

    @JvmStatic
    fun readFlag(state: MutableState<Boolean>): Boolean = state.value

    @JvmStatic
    fun writeFlag(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    /** Shown instead of the player when the episode is locked for this account. */
    @JvmStatic
    @Composable
    fun SubtitleSettingsPanel(animeTitle: String?, onBack: () -> Any?, onClose: () -> Any?) {
        Box(Modifier.fillMaxSize()) {
            IconButton({ onClose() }, Modifier.align(Alignment.TopStart).padding(8.dp)) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, null, tint = Color.White)
            }
            Column(
                Modifier.align(Alignment.Center).padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                Icon(Icons.Filled.Lock, null, Modifier.size(56.dp), tint = Color(0xFFFBBF24))
                if (animeTitle != null) {
                    Text(animeTitle, color = Color.White, fontSize = 16.sp, fontFamily = AppFontFamily)
                }
                Text(
                    "\u0627\u06cc\u0646 \u0642\u0633\u0645\u062a \u0628\u0631\u0627\u06cc \u062a\u0645\u0627\u0634\u0627 \u0627\u0634\u062a\u0631\u0627\u06a9 \u0645\u06cc\u200c\u062e\u0648\u0627\u0647\u062f",
                    color = Color.White.copy(alpha = 0.7f), fontSize = 13.sp, fontFamily = AppFontFamily
                )
                Button({ onBack() }) { Text("\u0628\u0627\u0632\u06af\u0634\u062a", fontFamily = AppFontFamily) }
            }
        }
    }

    /**
     * The video with its subtitle line, controls and side panels (quality, subtitles, episodes).
     * Progress is saved every 15 s of play, on leaving and at the end; while a credit badge shows
     * (no subscription), a minute of credit is consumed for each minute played.
     */
    @JvmStatic
    @Composable
    fun PlayerScreen(
        state: PlayerUiState,
        onBack: () -> Any?,
        onSelectQuality: (String) -> Unit,
        onSelectEpisode: (EpisodeDto) -> Unit,
        onSelectSubtitle: (SubtitleEntry) -> Unit,
        onDisableSubtitle: () -> Unit,
        onUpdateSettings: (SubtitleSettings) -> Unit,
        onConsumeCredit: () -> Unit,
        onSaveProgress: (Int, Int, Boolean) -> Unit,
        onConsumeResume: () -> Unit,
        onPlayNext: () -> Unit,
        onDismissCreditExhausted: () -> Unit,
        onExit: () -> Any?
    ) {
        val context = LocalContext.current
        val player = remember { ExoPlayer.Builder(context).setSeekBackIncrementMs(10_000).setSeekForwardIncrementMs(10_000).build() }
        val current by rememberUpdatedState(state)
        val save by rememberUpdatedState(onSaveProgress)
        val next by rememberUpdatedState(onPlayNext)
        val consume by rememberUpdatedState(onConsumeCredit)
        var positionMs by remember { mutableLongStateOf(0L) }
        var durationMs by remember { mutableLongStateOf(0L) }
        var playing by remember { mutableStateOf(false) }
        var controlsVisible by remember { mutableStateOf(true) }
        // 0 none, 1 quality, 2 subtitles, 3 episodes, 4 speed
        var panel by remember { mutableIntStateOf(0) }
        var speed by remember { mutableFloatStateOf(1f) }
        val speedMenu = rememberComposableLambda(
            0x5eed, true,
            PlaybackSpeedContent(state.speedOptions, speed) {
                speed = (it as Number).toFloat()
                player.setPlaybackSpeed(speed)
                panel = 0
            }
        )

        DisposableEffect(player) { PlayerViewFactory(player, 0).invoke(this) as DisposableEffectResult }
        // Declared after the release, so it is disposed first and still reads the player.
        DisposableEffect(player) {
            val listener = object : Player.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    playing = isPlaying
                }

                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_ENDED) {
                        val d = (player.duration / 1000).toInt()
                        save(d, d, true)
                        next()
                    }
                }
            }
            player.addListener(listener)
            onDispose {
                player.removeListener(listener)
                if (player.duration > 0) save((player.currentPosition / 1000).toInt(), (player.duration / 1000).toInt(), false)
            }
        }

        val url = state.selectedVideoUrl
        val episodeId = state.currentEpisode?.id
        LaunchedEffect(url) {
            if (url == null) return@LaunchedEffect
            // Another file of the same episode (a quality change) goes on from the same point.
            val sameEpisode = episodeId != null && player.currentMediaItem?.mediaId == episodeId
            val startMs = if (sameEpisode) player.currentPosition else current.resumeSeconds * 1000L
            player.setMediaItem(MediaItem.Builder().setUri(url).setMediaId(episodeId ?: url).build(), startMs)
            player.prepare()
            player.play()
            if (current.resumeSeconds > 0) onConsumeResume()
        }
        LaunchedEffect(state.creditExhausted) { if (state.creditExhausted) player.pause() }
        LaunchedEffect(player) {
            var sinceSave = 0L
            var sinceCredit = 60_000L
            while (true) {
                delay(250)
                positionMs = player.currentPosition
                durationMs = player.duration.coerceAtLeast(0L)
                if (!player.isPlaying) continue
                sinceSave += 250
                sinceCredit += 250
                if (sinceSave >= 15_000) {
                    sinceSave = 0
                    save((positionMs / 1000).toInt(), (durationMs / 1000).toInt(), false)
                }
                if (sinceCredit >= 60_000 && current.creditBadge != null) {
                    sinceCredit = 0
                    consume()
                }
            }
        }

        Box(Modifier.fillMaxSize().background(Color.Black)) {
            AndroidView(
                factory = { PlayerViewFactory(player, 1).invoke(it) as PlayerView },
                modifier = Modifier.fillMaxSize()
            )
            // A tap anywhere outside the controls' buttons shows or hides them.
            Box(Modifier.fillMaxSize().clickable { controlsVisible = !controlsVisible })
            val seconds = positionMs / 1000.0
            val cue = state.subtitleCues.firstOrNull { it is SubtitleCue && seconds >= it.start && seconds <= it.end } as SubtitleCue?
            if (cue != null && state.activeSubtitleId != null) {
                SubtitlePreview(
                    cue.text, state.settings,
                    Modifier.align(Alignment.BottomCenter).padding(bottom = state.settings.bottomOffset.dp, start = 24.dp, end = 24.dp)
                )
            }
            if (controlsVisible) {
                Controls(state, player, playing, positionMs, durationMs, onBack, onSelectEpisode, onPlayNext, onSelectSubtitle, onDisableSubtitle) {
                    panel = if (panel == it) 0 else it
                }
            }
            if (panel != 0) {
                Box(
                    Modifier.align(Alignment.CenterEnd).fillMaxHeight().width(300.dp)
                        .background(Color(0xE6101018)).padding(8.dp)
                ) {
                    when (panel) {
                        1 -> QualityList(state.qualities.filterIsInstance<VideoFileDto>(), url ?: "") {
                            panel = 0
                            onSelectQuality(it)
                        }()
                        2 -> SubtitleSettingsPanel(
                            state.settings,
                            state.subtitleTracks.map { SubtitleTrack(it) },
                            state.activeSubtitleId,
                            cue?.text ?: (state.animeTitle ?: ""),
                            onUpdateSettings,
                            { onSelectSubtitle(it.entry) },
                            onDisableSubtitle
                        )
                        4 -> speedMenu(currentComposer, 1)
                        else -> LazyColumn {
                            items(state.episodes) { episode ->
                                val selected = episode.id == episodeId
                                Text(
                                    (episode.episodeNumber?.toString() ?: "") + "  " + (episode.title ?: ""),
                                    Modifier.fillMaxWidth().clickable {
                                        panel = 0
                                        if (!selected) onSelectEpisode(episode)
                                    }.padding(12.dp),
                                    color = if (selected) Color(0xFFFBBF24) else Color.White,
                                    fontFamily = AppFontFamily
                                )
                            }
                        }
                    }
                }
            }
            if (state.creditExhausted) {
                AlertDialog(
                    onDismissRequest = onDismissCreditExhausted,
                    confirmButton = {
                        TextButton({ onExit() }) { Text("\u0628\u0627\u0632\u06af\u0634\u062a", fontFamily = AppFontFamily) }
                    },
                    dismissButton = {
                        TextButton(onDismissCreditExhausted) { Text("\u0628\u0633\u062a\u0646", fontFamily = AppFontFamily) }
                    },
                    text = {
                        Text("\u0627\u0639\u062a\u0628\u0627\u0631 \u062a\u0645\u0627\u0634\u0627\u06cc \u0634\u0645\u0627 \u062a\u0645\u0627\u0645 \u0634\u062f\u0647 \u0627\u0633\u062a", fontFamily = AppFontFamily)
                    }
                )
            }
        }
    }

    @Composable
    private fun Controls(
        state: PlayerUiState,
        player: ExoPlayer,
        playing: Boolean,
        positionMs: Long,
        durationMs: Long,
        onBack: () -> Any?,
        onSelectEpisode: (EpisodeDto) -> Unit,
        onPlayNext: () -> Unit,
        onSelectSubtitle: (SubtitleEntry) -> Unit,
        onDisableSubtitle: () -> Unit,
        onPanel: (Int) -> Unit
    ) {
        val context = LocalContext.current
        val activity = remember(context) {
            generateSequence(context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<Activity>().firstOrNull()
        }
        var volume by remember { mutableFloatStateOf(player.volume) }
        var fullscreen by remember { mutableStateOf(false) }
        // Full screen hides the system bars; leaving the player shows them again.
        DisposableEffect(activity, fullscreen) {
            val window = activity?.window
            if (window != null) {
                val bars = WindowCompat.getInsetsController(window, window.decorView)
                if (fullscreen) bars.hide(WindowInsetsCompat.Type.systemBars()) else bars.show(WindowInsetsCompat.Type.systemBars())
            }
            onDispose {
                if (window != null) WindowCompat.getInsetsController(window, window.decorView).show(WindowInsetsCompat.Type.systemBars())
            }
        }
        val index = state.episodes.indexOfFirst { it.id == state.currentEpisode?.id }
        val previous = if (index > 0) state.episodes[index - 1] else null
        val active = state.subtitleTracks.firstOrNull { it.id != null && it.id == state.activeSubtitleId }
        Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.35f))) {
            Row(Modifier.align(Alignment.TopStart).fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton({ onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null, tint = Color.White) }
                val episode = state.currentEpisode
                Text(
                    listOfNotNull(state.animeTitle, episode?.episodeNumber?.toString(), episode?.title).joinToString(" - "),
                    Modifier.weight(1f), color = Color.White, fontSize = 14.sp, fontFamily = AppFontFamily, maxLines = 1
                )
                if (state.creditBadge != null) {
                    Text(
                        state.creditBadge,
                        Modifier.background(Color(0x33FBBF24), RoundedCornerShape(8.dp)).padding(horizontal = 8.dp, vertical = 4.dp),
                        color = Color(0xFFFBBF24), fontSize = 12.sp, fontFamily = AppFontFamily
                    )
                }
                if (state.episodes.size > 1) {
                    IconButton({ onPanel(3) }) { Icon(Icons.AutoMirrored.Filled.List, null, tint = Color.White) }
                }
            }
            Column(Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(formatDuration(positionMs), color = Color.White, fontSize = 12.sp)
                    Slider(
                        value = if (durationMs > 0) positionMs.toFloat() / durationMs else 0f,
                        onValueChange = { if (durationMs > 0) player.seekTo((it * durationMs).toLong()) },
                        modifier = Modifier.weight(1f).padding(horizontal = 8.dp)
                    )
                    Text(formatDuration(durationMs), color = Color.White, fontSize = 12.sp)
                }
                PlayerControls(
                    playing, player,
                    previous != null, { previous?.let(onSelectEpisode) },
                    index >= 0 && index < state.episodes.size - 1, onPlayNext,
                    state, { onPanel(4) },
                    volume, {
                        volume = if (volume == 0f) 1f else 0f
                        player.volume = volume
                    },
                    state.subtitleTracks.isNotEmpty(), active?.let { SubtitleTrack(it).label }, { onPanel(2) },
                    {
                        if (active != null) onDisableSubtitle()
                        else (state.subtitleTracks.firstOrNull { it.isDefault } ?: state.subtitleTracks.firstOrNull())?.let(onSelectSubtitle)
                    },
                    { onPanel(1) },
                    { fullscreen = !fullscreen },
                    if (fullscreen) 1 else 0
                )()
            }
        }
    }
}
