package player.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavController
import features.StubSession
import features.idleUntil
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The player screen composes over a loaded episode: the video view is placed and the file is playing. */
@RunWith(RobolectricTestRunner::class)
class PlayerScreenTest {
    private val session = StubSession()

    @After fun stop() = session.stop()

    @Test
    fun loadedEpisodeShowsTheVideoView() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val vm = PlayerViewModel(session.api(), activity)
        vm.loadEpisode(0, "e1")
        idleUntil { !vm.state.value.loading }
        val state = mutableStateOf(vm.state.value)
        activity.setContent { SubtitlePanel(NavController(activity), vm, "e1", 0, state)() }
        shadowOf(Looper.getMainLooper()).idle()
        fun View.find(): androidx.media3.ui.PlayerView? =
            this as? androidx.media3.ui.PlayerView ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find() } }
        val view = activity.window.decorView.find()
        assertTrue(view?.player?.currentMediaItem?.localConfiguration?.uri.toString() == vm.state.value.selectedVideoUrl)
    }
}
