/*
 * Runs the catalog search against the local stub server in two ways: through AnimeViewModel
 * directly, and through the full screen. The view-model test polls state until the sorted slug
 * list matches, stepping Robolectric's main looper. The screen test taps chips, then puts the
 * genres screen on the same activity.
 */
package anime.browse

import android.content.Context
import android.os.Looper
import androidx.activity.compose.setContent
import androidx.navigation.NavController
import androidx.room.Room
import app.download.ui.DetailViewModel
import app.download.ui.GenresScreen
import androidx.test.core.app.ApplicationProvider
import app.anime.repository.AnimeRepository
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import network.apiJson
import okhttp3.MediaType.Companion.toMediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.create
import stubs.StubServer
import features.Screen
import features.StubSession
import top.valromex.donghova.core.data.local.DonghovaDatabase
import java.time.Duration

/** The search screen's catalog: type chips and the debounced query filter it, against the stand-in server; the genres page's grid. */
@RunWith(RobolectricTestRunner::class)
class BrowseSearchTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Each test gets a fresh in-memory database, which is closed along with the stub server after
     * the test.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, DonghovaDatabase::class.java).build()

    @After fun stop() { db.close(); StubServer.stop() }

    /**
     * Polls until loading is off and the sorted slugs equal expected, so expected must already be
     * sorted. It fails after 20 seconds and prints the last state.
     */
    private fun AnimeViewModel.awaitSlugs(expected: List<String>) {
        val end = System.currentTimeMillis() + 20_000
        while (uiStateFlow.value.loading || uiStateFlow.value.items.map { it.slug }.sorted() != expected) {
            check(System.currentTimeMillis() < end) { "timed out: ${uiStateFlow.value}" }
            // Advancing the looper's clock by 50 ms lets posted and delayed work run, including
            // debounce timers. The sleep gives background threads time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    @Test
    fun typeChipAndQueryNarrowTheCatalog() {
        val retrofit = Retrofit.Builder().baseUrl(StubServer.start())
            .addConverterFactory(apiJson.asConverterFactory("application/json".toMediaType())).build()
        val vm = AnimeViewModel(AnimeRepository(retrofit.create(), db.animeDao(), db.cacheMetaDao(), db.genreDao(), db.homeRowDao()))
        vm.awaitSlugs(listOf("cloud-realm", "jade-sword", "star-river"))
        // Before any filter, total counts all three catalog entries.
        assertEquals(3, vm.uiStateFlow.value.total)

        vm.setType("series")
        vm.awaitSlugs(listOf("cloud-realm", "star-river"))
        // The query applies on top of the series type, and awaitSlugs waits out the debounce.
        vm.onQuery("star")
        vm.awaitSlugs(listOf("star-river"))
        assertEquals("series", vm.uiStateFlow.value.type)
    }

    @Test
    fun aTypeChipLeavesOnlyThatTypeInTheGrid() {
        val session = StubSession()
        val screen = Screen(session.token)
        screen.tap("جستجو")
        screen.await("سرزمین ابرها")
        screen.tap("فیلم")
        // After the movie chip is tapped, only the movie's title remains and the series title is
        // gone.
        screen.until("the movie alone") { "شمشیر یشم" in screen.texts() && "سرزمین ابرها" !in screen.texts() }

        // The genres page (which no control opens yet) lays its genres out through PagedItemContent's tiles.
        val genres = DetailViewModel(AnimeRepository(session.api(), db.animeDao(), db.cacheMetaDao(), db.genreDao(), db.homeRowDao()))
        // Replaces the activity content with the genres screen directly, reusing this session's
        // API.
        screen.activity.setContent { GenresScreen(NavController(screen.activity), genres) }
        // Waits for the page title and for at least one tile whose text ends with the count
        // suffix.
        screen.until("the genres' tiles") { "ژانرها" in screen.texts() && screen.texts().any { it.endsWith(" عنوان") } }
    }
}
