/*
 * Builds HomeViewModel over the stub server with the tokens cleared, so the user is signed out. It
 * waits for loading to finish and checks the sections. It then renders HomeFeedScreen in a real
 * MainActivity and waits for the rails' text.
 */
package app.home2

import android.content.Context
import android.os.Looper
import androidx.activity.compose.setContent
import androidx.navigation.NavController
import app.feed.HomeFeedScreen
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.anime.repository.AnimeRepository
import app.auth.repo.AuthRepositoryImpl
import app.auth.storage.TokenStore
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import network.apiJson
import okhttp3.MediaType.Companion.toMediaType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.create
import stubs.StubServer
import top.valromex.donghova.app.MainActivity
import top.valromex.donghova.app.awaitText
import top.valromex.donghova.core.data.local.DonghovaDatabase

/** The home tab for a signed-out user, against the stand-in server: its data, then the rails it draws. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class HomeFeedTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Each test gets an in-memory database, which is closed along with the server.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, DonghovaDatabase::class.java).build()

    @After fun stop() { db.close(); StubServer.stop() }

    @Test
    fun sectionsShowTheAnimeTheHomePageListsAndTheWeekSchedule() {
        val retrofit = Retrofit.Builder().baseUrl(StubServer.start())
            .addConverterFactory(apiJson.asConverterFactory("application/json".toMediaType())).build()
        val tokens = TokenStore(context)
        // Clears the stored tokens so the view model sees a signed-out user.
        runBlocking { tokens.clearTokens() }
        val vm = HomeViewModel(
            AnimeRepository(retrofit.create(), db.animeDao(), db.cacheMetaDao(), db.genreDao(), db.homeRowDao()),
            retrofit.create(), retrofit.create(), tokens, AuthRepositoryImpl(retrofit.create(), tokens),
        )
        val end = System.currentTimeMillis() + 20_000
        // Loops until loading is done and the schedule is non-empty, failing after 20 seconds with
        // the last state.
        while (vm.state.value.isLoading || vm.state.value.schedule.isEmpty()) {
            check(System.currentTimeMillis() < end) { "timed out: ${vm.state.value}" }
            // Runs the tasks posted to the main looper, and the sleep lets background requests
            // progress.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val ui = vm.state.value
        // Schedule, continue watching and blog sections are left to their own rails.
        assertEquals(
            listOf("featured" to listOf("cloud-realm", "star-river"), "popular" to listOf("cloud-realm", "star-river", "jade-sword"), "movies" to listOf("jade-sword")),
            ui.sections.map { it.section.key to it.anime.map { a -> a.slug } },
        )
        // No error is reported even though the user is signed out.
        assertEquals(null, ui.error)
        assertFalse(ui.isLoggedIn)
        // A signed-out user has no continue-watching entries.
        assertEquals(emptyList<Any>(), ui.continueWatching)

        // The tab draws those rails (in the app's activity, whose ViewModels the cards ask for): titles, then cards.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.setContent { HomeFeedScreen(NavController(activity), vm) }
        // Waits for the movies rail's title, then for the movie card's title.
        awaitText(activity, "فیلم‌ها")
        awaitText(activity, "شمشیر یشم")
    }
}
