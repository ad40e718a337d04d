package player.ui

import android.content.Context
import android.media.AudioManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.ui.PlayerView
import androidx.test.core.app.ApplicationProvider
import app.auth.storage.TokenStore
import features.StubSession
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import top.valromex.donghova.app.MainActivity
import top.valromex.donghova.app.texts
import top.valromex.donghova.features.player.data.PlayerApi
import top.valromex.donghova.features.player.data.SubtitleSettings
import java.time.Duration

/**
 * The player opened from an anime page in the app: the first commit's overlay draws the episode header and
 * the Persian clock, its slider seeks, vertical drags set the volume and the subtitle line's offset, the
 * subtitle tab turns the track off, the sheet's scrim closes it, the subtitle menu turns it off and on, the skip buttons
 * step forward and back, and leaving saves the progress.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class PlayerScreenTest {
    private val session = StubSession()

    private lateinit var root: View

    @After fun stop() = session.stop()

    @Test
    fun episodeFromTheAnimePagePlaysSeeksSwitchesSubtitlesAndSavesProgress() {
        runBlocking { TokenStore(ApplicationProvider.getApplicationContext<Context>()).saveToken("access_token", session.token!!) }
        // The home bar's endless animation asks for a frame each frame: frames come only as the clock moves.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        root = activity.window.decorView
        // The app's navigation in the app's activity, held here to open the anime page once home shows.
        var nav: NavHostController? = null
        activity.setContent { k6.g_2.e(rememberNavController().also { nav = it }) }
        await { nav?.takeIf { it.currentDestination?.route == "home" } }.navigate("anime/cloud-realm")
        click(root, "پخش")
        val player = await { playerView(root)?.player?.takeIf { it.duration > 0 } }
        // Drawn only by EpisodeInfoContent and PlaybackProgressBar's Persian clock.
        await { texts(root).takeIf { "قسمت ۱" in it && it.any { t -> t.matches(Regex("[۰-۹]+:[۰-۹]{2}")) } } }

        // The stand-in file lasts a second: held still, the slider's half is where it seeks to.
        player.pause()
        await {
            nodes(root).firstOrNull { SemanticsActions.SetProgress in it.config }?.config?.get(SemanticsActions.SetProgress)?.action?.invoke(0.5f)
            (kotlin.math.abs(player.currentPosition - player.duration / 2) < 100).takeIf { it }
        }

        // An upward drag on the left half raises the stream volume; one on the subtitle line lifts it and saves its offset.
        val audio = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC)
        drag(root.width / 4f, root.height / 2f)
        await { (audio.getStreamVolume(AudioManager.STREAM_MUSIC) > volume).takeIf { it } }
        // The line takes the drag while a tap on the video has hidden the controls; a second tap shows them again.
        val video = nodes(root).filter { SemanticsActions.OnClick in it.config }.maxBy { it.size.width * it.size.height }
        video.config[SemanticsActions.OnClick].action!!()
        await { texts(root).none { it == "فارسی" }.takeIf { it } }
        val line = await { nodes(root, merged = false).firstOrNull { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "زیرنویس نمونه" } } }
        drag(line.boundsInWindow.center.x, line.boundsInWindow.center.y)
        video.config[SemanticsActions.OnClick].action!!()
        val prefs = activity.getSharedPreferences("donghova_prefs", Context.MODE_PRIVATE)
        await { prefs.getString(SubtitleSettings.PrefsKey, null)?.takeIf { Json.decodeFromString(SubtitleSettings.serializer(), it).bottomOffset > 60f } }

        // The subtitle button names the track; its tab in the sheet (PlayerControlsOverlay) turns it off.
        await { texts(root).takeIf { "فارسی" in it } }
        val before = nodes(root).map { it.id }.toSet()
        click(root, "فارسی")
        val tab = await {
            layOut(root)
            nodes(root).filter { it.id !in before && SemanticsActions.OnClick in it.config }
                .firstOrNull { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "فارسی" } }
        }
        val opened = nodes(root).filter { it.id !in before && SemanticsActions.OnClick in it.config }
        tab.config[SemanticsActions.OnClick].action!!()
        await { (texts(root).count { it == "فارسی" } == 1).takeIf { it } }
        // The sheet's scrim closes it.
        opened.filter { it.config.getOrNull(SemanticsProperties.Text).isNullOrEmpty() }.maxBy { it.size.width * it.size.height }
            .config[SemanticsActions.OnClick].action!!()
        await { texts(root).none { it == "زیرنویس" }.takeIf { it } }
        var frames = 0
        await { (++frames > 60).takeIf { it } }

        // The controls' row (PlayerControls) from the play button on: the captions button, before the quality label, opens
        // the subtitle menu (SubtitleSelectorContent), whose «off» drops the track and the server's row brings it back.
        fun controls(): List<SemanticsNode> {
            // Past the narrow screen's edge, so placed by their unclipped positions.
            val y = { node: SemanticsNode -> node.positionInWindow.y + node.size.height / 2 }
            val quality = await { layOut(root); nodes(root).firstOrNull { SemanticsActions.OnClick in it.config && "1080p" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } } }
            return nodes(root).filter { SemanticsActions.OnClick in it.config && kotlin.math.abs(y(it) - y(quality)) < 2f }
                .sortedBy { it.positionInWindow.x }.let { if (root.layoutDirection == View.LAYOUT_DIRECTION_RTL) it.reversed() else it }
        }
        fun openMenu() = controls().let { row -> row[row.indexOfFirst { "1080p" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } } - 1] }
            .config[SemanticsActions.OnClick].action!!()
        openMenu()
        click(root, "خاموش")
        await { texts(root).none { it == "فارسی" || it == "خاموش" }.takeIf { it } }
        openMenu()
        click(root, "فارسی")
        await { (texts(root).count { it == "فارسی" } == 1 && "خاموش" !in texts(root)).takeIf { it } }

        // The skip buttons (SeekStepAction) step 10 s: forward runs to the second-long file's end, back stops at its start.
        val at = player.currentPosition
        controls()[2].config[SemanticsActions.OnClick].action!!()
        await { (player.currentPosition > at).takeIf { it } }
        controls()[1].config[SemanticsActions.OnClick].action!!()
        await { (player.currentPosition == 0L).takeIf { it } }

        activity.onBackPressedDispatcher.onBackPressed()
        val api = session.api<PlayerApi>()
        await {
            runBlocking { api.watchHistoryEpisodeIds("cloud-realm") }.watched
                .firstOrNull { it.episodeId == "e1" }
        }
    }

    private fun nodes(view: View, merged: Boolean = true): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(merged)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it), merged) }
        else -> emptyList()
    }

    /** The paused choreographer runs compositions but no view traversals: a lazy row's items and new nodes' places come from this. */
    private fun layOut(view: View) {
        if (view is ViewRootForTest) view.measureAndLayoutForTest()
        if (view is ViewGroup) (0 until view.childCount).forEach { layOut(view.getChildAt(it)) }
    }

    private fun playerView(view: View): PlayerView? =
        view as? PlayerView ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { playerView(g.getChildAt(it)) } }

    /** An upward drag of 200 px from ([x], [y]) in two moves, a frame apart. */
    private fun drag(x: Float, y: Float) {
        val start = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).forEachIndexed { i, action ->
            root.dispatchTouchEvent(MotionEvent.obtain(start, start + 16L * i, action, x, y - 100f * minOf(i, 2), 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
    }

    private fun click(root: View, text: String, last: Boolean = false) {
        val clickable = await {
            nodes(root).filter { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } }
                .let { if (last) it.lastOrNull() else it.firstOrNull() }
        }
        clickable.config[SemanticsActions.OnClick].action!!()
    }

    /** Moves the clock 16 ms a step until [value] gives non-null, for at most 30 s. */
    private fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out: ${texts(root)}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
        }
    }
}
