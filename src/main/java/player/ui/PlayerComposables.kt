/*
 * Holds the player screen's composables and the small helpers they share. PlayerScreen owns the
 * ExoPlayer and the remembered UI state: position, open panel, speed, volume, fullscreen and
 * subtitle source. It also runs the effects that save progress and consume credit, draws
 * PlayerContent through VideoPlayerContent, and opens the side panels in DraggableSheet.
 * PlayerContent turns horizontal drags into seeks and vertical drags into volume or brightness
 * levels, which GestureIndicators and PercentBar then display. Several functions take a composer
 * and changed explicitly, open a restart group, and register a restart object built from their own
 * arguments.
 */
package player.ui

import android.app.Activity
import Y.given
import Y.run
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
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
import androidx.compose.ui.input.pointer.pointerInput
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
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer
import app.download.ui.ValueUpdater
import app.mediacontrols.MultiActionCallback
import app.ui.icons.AppIcons
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import player.data.SubtitleCue
import theme.AccentColor
import theme.AppFontFamily
import top.valromex.donghova.features.player.data.EpisodeDto
import top.valromex.donghova.features.player.data.SubtitleEntry
import top.valromex.donghova.features.player.data.SubtitleSettings
import top.valromex.donghova.features.player.data.VideoFileDto

/** The player's composables that its panels and lambdas call by this holder's name. */
object PlayerComposables {
    /**
     * A sheet over the player: [content] in PlayerControlsOverlay's panel above its scrim; a tap on the
     * scrim or a drag down past 300 px closes it through [onDismiss].
     */
    @JvmStatic
    fun DraggableSheet(onDismiss: () -> Unit, content: m0.f_2, composer: Composer, changed: Int) = composer.run {
        // drag is remembered here and handed over both raw and through animateFloatAsState. The
        // overlay therefore gets the live offset and also a smoothed copy that trails it.
        val drag = remember { mutableFloatStateOf(0f) }
        // The overlay object is created on every recomposition and invoked at once with the
        // current composer.
        PlayerControlsOverlay(onDismiss, animateFloatAsState(drag.floatValue), 300f, drag, content).invoke(currentComposer, 0)
    }

    /** The player's touch surface: a tap and a double tap hand on where they landed, a long press [onLongPress]. */
    @JvmStatic
    fun PointerTouchArea(modifier: Modifier, onTap: (Any) -> Any, onDoubleTap: (Any) -> Any, onLongPress: () -> Any, composer: Composer, changed: Int) =
        composer.run {
            // Keyed on Unit, the detector starts once and is not restarted when the callbacks
            // change. Tap positions are handed on as Offset values boxed to Any.
            Box(modifier.pointerInput(Unit) { detectTapGestures(onDoubleTap = { onDoubleTap(it) }, onLongPress = { onLongPress() }, onTap = { onTap(it) }) })
        }

    /** A view that [callback] makes from the context, filling its place (the player's PlayerView); restarted by [app.login.ComposableRenderer] kind 1. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun CallbackContent(callback: Function1<*, *>, composer: Composer, changed: Int) {
        // startRestartGroup and endRestartGroup bracket the body. endRestartGroup returns null
        // when there is nothing to restart; otherwise the scope is given a ComposableRenderer that
        // calls this function again with the same callback and changed.
        val restart = composer.startRestartGroup(-87521733)
        // AndroidView calls factory with the context each time it creates the view. The callback's
        // result must be a View, or the cast throws.
        restart.run { AndroidView(factory = { (callback as (Any?) -> Any?)(it) as android.view.View }, Modifier.fillMaxSize()) }
        restart.endRestartGroup()?.updateScope(app.login.ComposableRenderer(changed, 1, callback) as (Composer, Int) -> Unit)
    }

    /** Colour of a quality label: full HD gold, HD blue, SD green, low red, anything else grey. */
    @JvmStatic
    fun qualityColor(quality: String): Color = when {
        // The checks run in order, so a label containing both "1080" and "720" takes this first
        // branch. Matching is by substring, so "1440p60" also lands here.
        quality.contains("1080") || quality.contains("2160") || quality.contains("1440") -> Color(0xFFFBBF24)
        quality.contains("720") -> Color(0xFF60A5FA)
        quality.contains("480") -> Color(0xFF34D399)
        quality.contains("360") || quality.contains("240") -> Color(0xFFF87171)
        else -> Color(0xFFB0B0B0)
    }

    /** Milliseconds as m:ss, or h:mm:ss from an hour on. */
    @JvmStatic
    fun formatDuration(millis: Long): String {
        // Negative input counts as 0, and the division truncates: 59 999 ms becomes 59 s.
        val s = millis.coerceAtLeast(0) / 1000
        val h = s / 3600
        val m = s % 3600 / 60
        val r = s % 60
        // Worked example: 3 725 000 ms is 3 725 s, giving h 1, m 2 and r 5, so the result is
        // "1:02:05". 65 000 ms gives "1:05". Minutes are zero-padded only when hours show, and
        // hours have no upper cap.
        return if (h > 0) "%d:%02d:%02d".format(h, m, r) else "%d:%02d".format(m, r)
    }

    /**
     * A plain read and write of a MutableState<Boolean>. The write triggers recomposition of any
     * readers, as any state write does.
     */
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
            // The arrow is remembered as a composable lambda under a fixed key and wrapped in an
            // f_2, which is the content type RoundActionButton takes.
            val back: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, null, tint = Color.White) }
            // The arrow in the corner calls onClose, while the button in the centre calls onBack.
            // RoundActionButton fills the Box and aligns its own button.
            RoundActionButton(onClose, Alignment.TopStart, 8f, 8f, m0.f_2(rememberComposableLambda(-1356915727, true, back)), currentComposer, 0)
            Column(
                Modifier.align(Alignment.Center).padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                Icon(Icons.Filled.Lock, null, Modifier.size(56.dp), tint = Color(0xFFFBBF24))
                // A null title leaves only that line out; the lock icon, the message and the
                // button always show.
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
     * The player: [PlayerContent] (drawn through its restart lambda [VideoPlayerContent]) with the
     * side panels (quality, subtitles, episodes, speed) over it. Progress is saved every 15 s of
     * play, on leaving and at the end; while a credit badge shows (no subscription), a minute of
     * credit is consumed for each minute played.
     * Restarted by [PlayerControlsContent2].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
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
        onExit: () -> Any?,
        composer: Composer,
        changed: Int
    ) {
        // The group key has to stay the same across compositions so that remembered values, the
        // player above all, match up again on recomposition.
        val restart = composer.startRestartGroup(-1301856421)
        restart.run {
            val context = LocalContext.current
            // This remember has no key, so one player lives for as long as this call stays in the
            // composition, even if context changes.
            val player = remember { ExoPlayer.Builder(context).build() }
            // These updated-state holders let the long-lived listener and the polling loop below
            // read the latest state and callbacks without restarting their effects.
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
            // The volume starts from the player's own volume, read once at first composition.
            var volume by remember { mutableFloatStateOf(player.volume) }
            var fullscreen by remember { mutableStateOf(false) }
            // generateSequence ends where baseContext is unreachable, that is at the first context
            // that is not a ContextWrapper. A null result therefore means no Activity was found in
            // the chain. The lookup is remembered per context.
            val activity = remember(context) {
                generateSequence(context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<Activity>().firstOrNull()
            }
            // Full screen hides the system bars; leaving the player shows them again.
            DisposableEffect(activity, fullscreen) {
                // With no activity there is no window, so neither this body nor onDispose touches
                // the bars. Because fullscreen is a key, each toggle first runs onDispose, which
                // shows the bars, and then reruns this body, which hides them again if fullscreen
                // is on.
                val window = activity?.window
                if (window != null) {
                    val bars = WindowCompat.getInsetsController(window, window.decorView)
                    if (fullscreen) bars.hide(WindowInsetsCompat.Type.systemBars()) else bars.show(WindowInsetsCompat.Type.systemBars())
                }
                onDispose {
                    if (window != null) WindowCompat.getInsetsController(window, window.decorView).show(WindowInsetsCompat.Type.systemBars())
                }
            }

            // The effect's result comes from PlayerViewFactory kind 0 and is cast to
            // DisposableEffectResult, so it has to be one.
            DisposableEffect(player) { PlayerViewFactory(player, 0).invoke(this) as DisposableEffectResult }
            // Declared after the release, so it is disposed first and still reads the player.
            DisposableEffect(player) {
                // The listener mirrors isPlaying into state that the controls read. On STATE_ENDED
                // it saves the whole duration as both position and length, marked finished, and
                // then asks for the next episode.
                val listener = object : Player.Listener {
                    override fun onIsPlayingChanged(isPlaying: Boolean) {
                        playing = isPlaying
                    }

                    override fun onPlaybackStateChanged(playbackState: Int) {
                        if (playbackState == Player.STATE_ENDED) {
                            // Durations are in milliseconds and the division truncates: a 1 439
                            // 500 ms episode saves (1439, 1439, true).
                            val d = (player.duration / 1000).toInt()
                            save(d, d, true)
                            next()
                        }
                    }
                }
                player.addListener(listener)
                onDispose {
                    player.removeListener(listener)
                    // Leaving saves the last position as unfinished, but only when a duration is
                    // known; before a source is prepared the duration is not positive.
                    if (player.duration > 0) save((player.currentPosition / 1000).toInt(), (player.duration / 1000).toInt(), false)
                }
            }

            val url = state.selectedVideoUrl
            val episodeId = state.currentEpisode?.id
            // This effect restarts only when the URL changes. episodeId is taken from the
            // composition in which that change happened.
            LaunchedEffect(url) {
                if (url == null) return@LaunchedEffect
                // Another file of the same episode (a quality change) goes on from the same point.
                val sameEpisode = episodeId != null && player.currentMediaItem?.mediaId == episodeId
                // In every other case playback starts from the saved resume point, read through
                // current so it is the latest value. For example, resumeSeconds 90 starts at 90
                // 000 ms.
                val startMs = if (sameEpisode) player.currentPosition else current.resumeSeconds * 1000L
                // The media id is the episode id, or the URL when there is no episode. The
                // same-episode check above compares against this id on the next URL change.
                player.setMediaItem(MediaItem.Builder().setUri(url).setMediaId(episodeId ?: url).build(), startMs)
                player.prepare()
                player.play()
                // A positive resume point is reported as used once the new item is set up and
                // playing.
                if (current.resumeSeconds > 0) onConsumeResume()
            }
            // Pauses when credit runs out. Nothing here resumes playback when the flag clears.
            LaunchedEffect(state.creditExhausted) { if (state.creditExhausted) player.pause() }
            // A single polling loop per player. Every 250 ms it copies position and duration into
            // state, then counts only time spent actually playing.
            LaunchedEffect(player) {
                var sinceSave = 0L
                // sinceCredit starts at a full minute, so the first playing tick while a credit
                // badge shows consumes a minute at once: 60 000 plus 250 already passes the test.
                // sinceSave starts at 0, so the first save comes after 15 s of play.
                var sinceCredit = 60_000L
                while (true) {
                    delay(250)
                    positionMs = player.currentPosition
                    durationMs = player.duration.coerceAtLeast(0L)
                    // Paused or buffering time advances neither counter, so a save comes after 60
                    // playing ticks of 250 ms each.
                    if (!player.isPlaying) continue
                    sinceSave += 250
                    sinceCredit += 250
                    if (sinceSave >= 15_000) {
                        sinceSave = 0
                        save((positionMs / 1000).toInt(), (durationMs / 1000).toInt(), false)
                    }
                    // While there is no badge, sinceCredit keeps growing past a minute, so the
                    // first playing tick after a badge appears consumes a minute at once.
                    if (sinceCredit >= 60_000 && current.creditBadge != null) {
                        sinceCredit = 0
                        consume()
                    }
                }
            }

            // indexOfFirst gives -1 when no episode matches, and then no previous episode is
            // offered.
            val index = state.episodes.indexOfFirst { it.id == episodeId }
            val previous = if (index > 0) state.episodes[index - 1] else null
            // A track with a null id never counts as active, even when activeSubtitleId is also
            // null.
            val active = state.subtitleTracks.firstOrNull { it.id != null && it.id == state.activeSubtitleId }
            // The subtitle menu (SubtitleSelectorContent), which the captions button opens: its source is "off",
            // "embedded:<index>" (one of the player's text tracks, which MultiActionCallback kind 5 keeps) or "api".
            val tracks = remember { mutableStateOf<Any?>(Tracks.EMPTY) }
            // Keyed on the player. The result of MultiActionCallback kind 5 is cast to
            // DisposableEffectResult and serves as this effect's disposal.
            DisposableEffect(player) { MultiActionCallback(player, tracks, 5).invoke(null) as DisposableEffectResult }
            // Both states are typed Any? so they fit the untyped ValueUpdater and SelectionAction
            // below; that is why they are cast when read.
            val subtitleSource = remember { mutableStateOf<Any?>("off") }
            val subtitleMenu = remember { mutableStateOf<Any?>(false) }
            // Only text groups are kept here. The n in "embedded:<n>" is an index into this
            // filtered list, not into all of the player's groups.
            val textGroups = (tracks.value as Tracks).groups.filter { it.type == C.TRACK_TYPE_TEXT }
            val source = subtitleSource.value as String
            // An embedded track is shown through media3's track selection, in place of the server's subtitle.
            LaunchedEffect(source) {
                // Worked examples: "embedded:1" yields 1 and selects the second text group. "off"
                // or "api" yields "", then null, then -1, so getOrNull gives null and text tracks
                // are disabled.
                val group = textGroups.getOrNull(source.substringAfter("embedded:", "").toIntOrNull() ?: -1)
                // Text overrides are always cleared first, so an earlier embedded choice does not
                // linger.
                val parameters = player.trackSelectionParameters.buildUpon().clearOverridesOfType(C.TRACK_TYPE_TEXT)
                    .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, group == null)
                if (group != null) {
                    // Only the group's first track, index 0, is chosen. Choosing an embedded track
                    // also turns off the server subtitle through onDisableSubtitle.
                    parameters.setOverrideForType(TrackSelectionOverride(group.mediaTrackGroup, 0))
                    onDisableSubtitle()
                }
                player.trackSelectionParameters = parameters.build()
            }
            // Picking any source also closes the subtitle menu.
            val pickSubtitle = { picked: Any? ->
                subtitleSource.value = picked
                subtitleMenu.value = false
            }
            // Pressing the button of the panel that is already open closes it; any other button
            // switches to its own panel.
            val toPanel = { p: Int -> panel = if (panel == p) 0 else p }
            // A tap anywhere outside the controls' buttons shows or hides them.
            Box(Modifier.fillMaxSize().background(Color.Black).clickable { controlsVisible = !controlsVisible }) {
                // The arguments follow PlayerContent's order. Captions toggles the floating
                // subtitle menu while the subtitle button opens panel 2. Fullscreen is passed as 1
                // or 0.
                VideoPlayerContent(
                    state, player, playing, positionMs, durationMs, volume,
                    { onBack() }, { toPanel(3) }, { previous?.let(onSelectEpisode) }, onPlayNext, { toPanel(4) },
                    {
                        // Mute is all or nothing: 0 becomes 1 and any other level becomes 0, so a
                        // partial level such as 0.4 comes back as 1.
                        volume = if (volume == 0f) 1f else 0f
                        player.volume = volume
                    },
                    { toPanel(2) },
                    { subtitleMenu.value = subtitleMenu.value != true },
                    { toPanel(1) },
                    active?.let { SubtitleTrack(it).label }, controlsVisible, if (fullscreen) 1 else 0,
                    { fullscreen = !fullscreen }, 0
                ).invoke(currentComposer, 0)
                // The subtitle line stands the settings' bottom offset high (SubtitleOffsetEffect copies it into
                // the float state); while the controls are hidden, a vertical drag on it moves it and saves the new
                // offset (MultiActionCallback kind 6). While they show, it leaves touches to the bar beneath it.
                val subtitleOffset = remember { mutableFloatStateOf(state.settings.bottomOffset) }
                // The float state is seeded only at first composition. Later settings reach it
                // through this effect, which is keyed on state.settings.
                LaunchedEffect(state.settings, SubtitleOffsetEffect(subtitleOffset, state.settings, null) as suspend CoroutineScope.() -> Unit)
                // Cue bounds are inclusive at both ends, and the first matching cue wins where
                // cues overlap. For example, at 12.0 s a cue running from 10.0 to 12.0 still
                // shows.
                val seconds = positionMs / 1000.0
                val cue = state.subtitleCues.firstOrNull { it is SubtitleCue && seconds >= it.start && seconds <= it.end } as SubtitleCue?
                if (cue != null && state.activeSubtitleId != null) {
                    // Each new offset goes to onUpdateSettings as a copy of the latest settings
                    // read through current, not the settings seen in this composition.
                    val moveSubtitle = MultiActionCallback(subtitleOffset, { offset: Any? -> onUpdateSettings(current.settings.copy(bottomOffset = offset as Float)) }, 6)
                    SubtitlePreview(
                        cue.text, state.settings,
                        Modifier.align(Alignment.BottomCenter).padding(bottom = subtitleOffset.floatValue.dp, start = 24.dp, end = 24.dp)
                            .then(if (controlsVisible) Modifier else Modifier.draggable(rememberDraggableState { moveSubtitle(it) }, Orientation.Vertical))
                    )
                }
                // The menu floats at the bottom end, 96 dp up, above the bottom controls.
                if (subtitleMenu.value == true) {
                    Box(
                        Modifier.align(Alignment.BottomEnd).padding(end = 12.dp, bottom = 96.dp)
                            .background(Color(0xE6101018), RoundedCornerShape(12.dp))
                    ) {
                        // The selected value is "embedded:<n>" while one is chosen, otherwise
                        // "api" when a server track is active, otherwise "off". An embedded
                        // track's label falls back from its format label to its language and then
                        // to its 1-based position, so "2" marks the second group.
                        SubtitleSelectorContent(
                            SelectionAction(0, { off: Any? ->
                                pickSubtitle(off)
                                onDisableSubtitle()
                            }, "off") as () -> Unit,
                            if (source.startsWith("embedded:")) source else if (active != null) "api" else "off",
                            textGroups.mapIndexedTo(ArrayList()) { i, group -> group.getTrackFormat(0).run { label ?: language ?: "${i + 1}" } },
                            state.subtitleTracks,
                            ValueUpdater(subtitleSource, subtitleMenu, 5),
                            state.activeSubtitleId,
                            { entry ->
                                pickSubtitle("api")
                                onSelectSubtitle(entry)
                            }
                        )
                    }
                }
                // close resets panel to 0, which removes the sheet on the next recomposition.
                // Every sheet choice below calls close before its own callback.
                if (panel != 0) {
                    val close = { panel = 0 }
                    val sheet: @Composable () -> Unit = {
                        when (panel) {
                            // The quality list gets the current URL, or an empty string when there
                            // is none. QualityList's result is invoked at once.
                            1 -> QualityList(state.qualities.filterIsInstance<VideoFileDto>(), url ?: "") {
                                close()
                                onSelectQuality(it)
                            }()
                            // The panel gets each track wrapped in a SubtitleTrack, and a picked
                            // one is unwrapped back to its entry for onSelectSubtitle.
                            2 -> SettingsUpdateContent(
                                state.settings,
                                state.subtitleTracks.map { SubtitleTrack(it) },
                                state.activeSubtitleId,
                                state.animeTitle ?: "",
                                onUpdateSettings,
                                { track: SubtitleTrack -> onSelectSubtitle(track.entry) },
                                onDisableSubtitle,
                                0
                            ).invoke(currentComposer, 0)
                            // A new speed reaches the player at once and closes the sheet. The
                            // value stays in remembered state for the next time the sheet opens.
                            4 -> ModeValueContent(speed, { it: Float ->
                                speed = it
                                player.setPlaybackSpeed(speed)
                                close()
                            }, 0, 0).invoke(currentComposer, 0)
                            else -> TextListContent(state.episodes, episodeId, { episode: EpisodeDto ->
                                close()
                                // Panel 3 reaches this branch through else. Picking the episode
                                // that is already playing only closes the sheet.
                                if (episode.id != episodeId) onSelectEpisode(episode)
                            }, 0, 1).invoke(currentComposer, 0)
                        }
                    }
                    // The sheet lambda is remembered under a fixed key and wrapped in an f_2 for
                    // DraggableSheet, whose scrim tap or drag down runs close.
                    DraggableSheet(close, m0.f_2(rememberComposableLambda(-1581734261, true, sheet)), currentComposer, 0)
                }
                // The confirm button leaves through onExit, while the dismiss button and an
                // outside tap both call onDismissCreditExhausted. The effect above has already
                // paused playback by this point.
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
        // Registered with the same arguments and changed, so Compose can rerun PlayerScreen alone
        // when its scope is invalidated.
        restart.endRestartGroup()?.updateScope(
            PlayerControlsContent2(
                state, onBack, onSelectQuality, onSelectEpisode, onSelectSubtitle, onDisableSubtitle, onUpdateSettings,
                onConsumeCredit, onSaveProgress, onConsumeResume, onPlayNext, onDismissCreditExhausted, onExit, changed
            ) as (Composer, Int) -> Unit
        )
    }

    /**
     * The video (a horizontal drag seeks, see [PlayerSeekHandler]; a vertical one sets the volume or the
     * brightness) and, while [controlsVisible], the episode header ([EpisodeInfoContent]) and the bottom
     * panel ([PlayerOverlayContent]: progress bar and [PlayerControls]).
     */
    @JvmStatic
    fun PlayerContent(
        state: PlayerUiState, player: ExoPlayer, playing: Boolean, positionMs: Long, durationMs: Long, volume: Float,
        onBack: () -> Any?, onEpisodes: () -> Any?, onPrevious: () -> Any?, onNext: () -> Any?, onSpeed: () -> Any?,
        onVolume: () -> Any?, onSubtitles: () -> Any?, onCaptions: () -> Any?, onQuality: () -> Any?,
        subtitleLabel: String?, controlsVisible: Boolean, fullscreenFlags: Int, onFullscreen: () -> Any?,
        composer: Composer, changed: Int
    ) = composer.run {
        // duration and dragStart are snapshots taken when a horizontal drag starts. seek holds
        // what the seek text shows and is cleared when the drag stops.
        val duration = remember { mutableLongStateOf(0L) }
        val dragStart = remember { mutableLongStateOf(0L) }
        val seek = remember { mutableStateOf<Any?>(null) }
        // Keyed on the player, so a new player gets a new handler built around the same three
        // states.
        val seekHandler = remember(player) { PlayerSeekHandler(player, duration, dragStart, seek, 0) }
        // A vertical drag sets the stream volume on the left half and the window's brightness on the right
        // (MultiActionCallback kinds 8 and 7); the level (0..1, -1 while not dragged) shows while the drag lasts.
        val context = LocalContext.current
        // Starting at -1 means no bar shows until a vertical drag writes a level.
        val brightness = remember { mutableFloatStateOf(-1f) }
        val streamVolume = remember { mutableFloatStateOf(-1f) }
        // Each callback is remembered per context and given its own level state to write.
        val volumeDrag = remember(context) { MultiActionCallback(AudioServiceHolder(context), streamVolume, 8) }
        val brightnessDrag = remember(context) { MultiActionCallback(ContextHolder(context), brightness, 7) }
        Box(Modifier.fillMaxSize()) {
            // Both gestures sit on the same Box: draggable takes horizontal drags and the
            // pointerInput detector takes vertical ones, so the direction of a drag decides which
            // one handles it.
            Box(
                Modifier.fillMaxSize().draggable(
                    rememberDraggableState { seekHandler(it) },
                    Orientation.Horizontal,
                    onDragStarted = {
                        duration.longValue = player.duration.coerceAtLeast(0L)
                        dragStart.longValue = player.currentPosition
                    },
                    onDragStopped = { seek.value = null }
                ).pointerInput(context) {
                    // drag is chosen afresh at each drag start: positions left of the middle drive
                    // volume and the rest drive brightness. On a 1080 px wide area, for example, x
                    // 400 drives volume and x 700 drives brightness.
                    var drag: (Any?) -> Any? = volumeDrag
                    // Ending or cancelling a drag hides both indicators by resetting them to -1.
                    val hide = {
                        brightness.floatValue = -1f
                        streamVolume.floatValue = -1f
                    }
                    detectVerticalDragGestures(
                        onDragStart = { drag = if (it.x < size.width / 2) volumeDrag else brightnessDrag },
                        onDragEnd = hide, onDragCancel = hide
                    ) { change, amount ->
                        change.consume()
                        // Each move is consumed so nothing beneath it handles the same change. The
                        // raw vertical change in pixels goes to the chosen callback.
                        drag(amount)
                    }
                }
            ) { CallbackContent(remember(player) { PlayerViewFactory(player, 1) }, currentComposer, 0) }
            // The indicators are drawn above the video whether or not the controls show. seek is
            // cast to a Pair, so it must be one or null.
            SpacerContent(brightness.floatValue, streamVolume.floatValue, seek.value as Pair<*, *>?, 0).invoke(currentComposer, 0)
            if (controlsVisible) {
                EpisodeInfoContent(onBack, state, onEpisodes).invoke(currentComposer, 0)
                // Whether the badge is present is also what makes PlayerScreen consume credit
                // while playing.
                if (state.creditBadge != null) {
                    Text(
                        state.creditBadge,
                        Modifier.align(Alignment.TopEnd).padding(top = 64.dp, end = 12.dp)
                            .background(Color(0x33FBBF24), RoundedCornerShape(8.dp)).padding(horizontal = 8.dp, vertical = 4.dp),
                        color = Color(0xFFFBBF24), fontSize = 12.sp, fontFamily = AppFontFamily
                    )
                }
                // Previous is enabled only after the first episode and next only before the last.
                // An episode missing from the list gives -1, which disables both.
                val index = state.episodes.indexOfFirst { it.id == state.currentEpisode?.id }
                PlayerOverlayContent(
                    positionMs, durationMs, player, playing,
                    index > 0, { onPrevious() }, index >= 0 && index < state.episodes.size - 1, { onNext() },
                    state, { onSpeed() }, volume, { onVolume() }, state.subtitleTracks.isNotEmpty(), subtitleLabel,
                    { onSubtitles() }, { onCaptions() }, { onQuality() }, { onFullscreen() }, fullscreenFlags
                ).invoke(currentComposer, 0)
            }
        }
    }

    /**
     * What a drag is setting: the [brightness] or [volume] level as a [PercentBar] (from 0 on), or the [seek]:
     * how far from where the drag began, and where it lands.
     */
    @JvmStatic
    @Composable
    fun GestureIndicators(brightness: Float, volume: Float, seek: Pair<*, *>?) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            if (brightness >= 0f) PercentBar(brightness, AppIcons.Brightness, Color.White.value.toLong(), currentComposer, 0)
            if (volume >= 0f) PercentBar(volume, AppIcons.VolumeUp, Color.White.value.toLong(), currentComposer, 0)
            // return@Box ends only this Box's content, so a bar drawn above still shows.
            if (seek == null) return@Box
            // The first element must be a Long in milliseconds, and the division truncates toward
            // zero. (-95 000, 600 000) gives "-1:35  10:00", and a shift of under a second either
            // way shows "+0:00".
            val delta = (seek.first as Long) / 1000
            Text(
                (if (delta >= 0) "+" else "-") + formatDuration(kotlin.math.abs(delta) * 1000) + "  " + formatDuration(seek.second as Long),
                Modifier.background(Color(0x99000000), RoundedCornerShape(8.dp)).padding(horizontal = 12.dp, vertical = 6.dp),
                color = Color.White, fontSize = 14.sp
            )
        }
    }

    /** A check mark (or [icon]) on a round button; [selected] fills it with the accent colour. */
    @JvmStatic
    @Composable
    fun SelectableLabel(icon: ImageVector, onClick: () -> Any?, selected: Boolean = false) {
        // selected becomes ToggleIconButton's active flag, which picks both its background and its
        // tint.
        ToggleIconButton(icon, { onClick() }, selected)
    }

    /** The episodes, the playing one ([currentId]) in gold. */
    @JvmStatic
    @Composable
    fun EpisodeListContent(episodes: List<*>, currentId: String?, onSelect: (Any?) -> Any?) {
        LazyColumn {
            // Items that are not EpisodeDto are dropped. A missing number or title leaves its part
            // empty, so an episode with neither shows only the two spaces.
            items(episodes.filterIsInstance<EpisodeDto>()) { episode ->
                Text(
                    (episode.episodeNumber?.toString() ?: "") + "  " + (episode.title ?: ""),
                    Modifier.fillMaxWidth().clickable { onSelect(episode) }.padding(12.dp),
                    color = if (episode.id == currentId) Color(0xFFFBBF24) else Color.White,
                    fontFamily = AppFontFamily
                )
            }
        }
    }

    /** The speeds of the speed menu ([PlaybackSpeedContent]), [speed] marked. */
    @JvmStatic
    @Composable
    fun PlaybackSpeedSheet(speed: Float, onSelect: (Any?) -> Any?) {
        // Fixed choices from half speed to double speed. Which one is marked depends on exact
        // float equality with speed.
        val options = listOf(0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f)
        val content = rememberComposableLambda(0x5eed, true, PlaybackSpeedContent(options, speed) { onSelect(it) })
        content(currentComposer, 1)
    }

    /** The current speed as a chip that opens the speed menu. */
    @JvmStatic
    @Composable
    fun PlaybackSpeedChip(speed: Float, onClick: () -> Any?) {
        // Kotlin prints floats with a decimal part, so 1f shows as "1.0x" and 1.25f as "1.25x".
        Text("${speed}x", Modifier.clickable { onClick() }.padding(8.dp), color = Color.White, fontSize = 12.sp)
    }

    /** The subtitle tracks by language; the one whose id is [activeId] in gold. */
    @JvmStatic
    @Composable
    fun TrackListSheet(tracks: List<*>, activeId: String?, onSelect: (Any?) -> Any?) {
        Column {
            // Only SubtitleEntry items are listed, each labelled through SubtitleTrack.
            for (track in tracks.filterIsInstance<SubtitleEntry>()) {
                Text(
                    SubtitleTrack(track).label,
                    Modifier.fillMaxWidth().clickable { onSelect(track) }.padding(12.dp),
                    color = if (track.id == activeId) Color(0xFFFBBF24) else Color.White,
                    fontFamily = AppFontFamily
                )
            }
        }
    }

    /** A sheet: [header], the [items] (picked through [onSelect]), the [subtitles], [footer] and a close row; restarted by [ListContent]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun SheetContent(
        items: List<*>, header: String?, subtitles: ArrayList<*>, footer: String?,
        onSelect: (Any?) -> Any?, onMore: (Any?) -> Any?, onClose: () -> Any?, composer: Composer, changed: Int
    ) {
        val restart = composer.startRestartGroup(-1093164151)
        restart.run {
            Column {
                if (header != null) Text(header, Modifier.padding(12.dp), color = Color.White, fontFamily = AppFontFamily)
                // Each item is shown through toString, but a click passes the item itself, not its
                // text, to onSelect or onMore.
                for (item in items) InfoRow(item.toString()) { onSelect(item) }
                for (item in subtitles) InfoRow(item.toString()) { onMore(item) }
                // The footer row closes the sheet; with no footer there is no close row.
                if (footer != null) InfoRow(footer, onClose)
            }
        }
        restart.endRestartGroup()?.updateScope(
            ListContent(items, header, subtitles as ArrayList<Any?>, footer, onSelect, onMore, onClose, changed) as (Composer, Int) -> Unit
        )
    }

    /** The subtitle tracks of [state] under [title], with confirm and cancel rows; restarted by [TitledActionContent]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun SubtitleSettingsScreen(
        state: PlayerUiState, title: String?, onSelect: (Any?) -> Any?, onDisable: (Any?) -> Any?,
        onConfirm: () -> Any?, onCancel: () -> Any?, composer: Composer, changed: Int
    ) {
        val restart = composer.startRestartGroup(1412790233)
        restart.run {
            // The tracks are the sheet's items, so tapping one passes that track to onSelect. The
            // fixed footer row runs onCancel.
            SheetContent(state.subtitleTracks, title, arrayListOf<Any?>(), "\u0628\u0633\u062a\u0646", onSelect, onDisable, onCancel, currentComposer, 0)
            // The confirm row is placed after the sheet's Column, not inside it.
            InfoRow("\u062a\u0627\u06cc\u06cc\u062f", onConfirm)
        }
        restart.endRestartGroup()?.updateScope(
            TitledActionContent(state, title, onSelect, onDisable, onConfirm, onCancel, changed) as (Composer, Int) -> Unit
        )
    }

    /** A language as a small rounded chip in the accent colour (the subtitle button's track); restarted by [ActionContent] kind 0. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun LanguageChip(label: String, onClick: () -> Any?, composer: Composer, changed: Int) {
        val restart = composer.startRestartGroup(-1915231204)
        // Drawn with LabelButton in AccentColor, so it has the same shape as the quality label.
        restart.run { LabelButton(label, AccentColor) { onClick() } }
        restart.endRestartGroup()?.updateScope(ActionContent(label, onClick, changed, 0) as (Composer, Int) -> Unit)
    }

    /** One tappable row of a sheet. */
    @JvmStatic
    @Composable
    fun InfoRow(label: String, onClick: () -> Any?) {
        Text(label, Modifier.fillMaxWidth().clickable { onClick() }.padding(12.dp), color = Color.White, fontFamily = AppFontFamily)
    }

    /** A level (0..1) as a bar beside its icon, as the volume and brightness gestures show it; restarted by [AlignedContent]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun PercentBar(level: Float, icon: ImageVector, color: Long, composer: Composer, changed: Int) {
        val restart = composer.startRestartGroup(-596473318)
        restart.run {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // color holds a Color's packed bits as a Long, as PlayerIconButton passes
                // tint.value, so toULong gives back the same Color.
                Icon(icon, null, Modifier.size(20.dp), tint = Color(color.toULong()))
                Box(Modifier.width(80.dp).height(4.dp).background(Color.White.copy(alpha = 0.3f))) {
                    // The fill is 80 dp times the level, clamped to 0..1: a level of 0.25 gives 20
                    // dp, and 1.4 stays at 80 dp.
                    Box(Modifier.fillMaxHeight().width((80 * level.coerceIn(0f, 1f)).dp).background(Color(color.toULong())))
                }
            }
        }
        restart.endRestartGroup()?.updateScope(AlignedContent(level, icon, color, changed) as (Composer, Int) -> Unit)
    }

    /** An icon in [color] on a round button that runs [onClick] when tapped (the controls' row); restarted by [ComposableContent]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun IconLabel(icon: ImageVector, color: Long, onClick: (() -> Any?)?, composer: Composer, changed: Int, default: Int) {
        val restart = composer.startRestartGroup(1749405306)
        // onClick is kept only when default.given(2) holds. Otherwise, or when onClick is null, a
        // tap does nothing. The restart object still gets the original onClick and default.
        val click = onClick.takeIf { default.given(2) } ?: {}
        restart.run {
            Box(Modifier.size(40.dp).clip(CircleShape).clickable { click() }, contentAlignment = Alignment.Center) {
                Icon(icon, null, Modifier.size(24.dp), tint = Color(color.toULong()))
            }
        }
        restart.endRestartGroup()?.updateScope(ComposableContent(icon, color, onClick, changed, default) as (Composer, Int) -> Unit)
    }

    /** A round button placed at [alignment] (moved by [x], [y]) holding [content]; restarted by [OffsetContent]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun RoundActionButton(onClick: () -> Any?, alignment: Alignment, x: Float, y: Float, content: m0.f_2, composer: Composer, changed: Int) {
        val restart = composer.startRestartGroup(274019384)
        restart.run {
            // The outer Box fills its parent, so alignment is measured against the whole area.
            Box(Modifier.fillMaxSize()) {
                // offset moves the 48 dp button from its aligned spot by x and y dp; the locked
                // screen, for example, uses 8 and 8 from the top-start corner.
                Box(
                    Modifier.align(alignment).offset(x.dp, y.dp).size(48.dp).clip(CircleShape)
                        .background(Color(0x66000000)).clickable { onClick() },
                    contentAlignment = Alignment.Center
                ) { content(currentComposer, 0) }
            }
        }
        restart.endRestartGroup()?.updateScope(OffsetContent(onClick, alignment, x, y, content, changed) as (Composer, Int) -> Unit)
    }

    /** An external player's row (app.wallet.ui.ContentLambda kind 3): [label] on a card of [color], faded while not [enabled]. */
    @JvmStatic
    fun PlayerAppRow(changed: Int, color: Long, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, label: String, enabled: Boolean) =
        app.ui.status.TextCard(changed, color, onClick, composer, label, enabled)
}
