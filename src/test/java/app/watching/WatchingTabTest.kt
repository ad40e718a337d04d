package app.watching

import android.content.Context
import androidx.activity.compose.setContent
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import app.auth.storage.TokenStore
import features.Screen
import features.StubSession
import features.idleUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import top.valromex.donghova.features.favorites.data.FavoritesApi
import top.valromex.donghova.features.player.data.PlayerApi
import top.valromex.donghova.features.player.data.WatchHistoryBody

/** The watching tab's lists for a signed-in user: what was watched and what was saved, each with the slug its card opens, as the tab draws them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class WatchingTabTest {
    private val stub = StubSession()

    @After fun stop() = stub.stop()

    @Test
    fun historyAndFavoritesCarryTheAnimeSlug() {
        val favorites = stub.api<FavoritesApi>()
        runBlocking {
            stub.api<PlayerApi>().saveWatchHistory(WatchHistoryBody("e1", 300, 1200, false))
            favorites.add("jade-sword")
        }
        val tokens = TokenStore(ApplicationProvider.getApplicationContext<Context>())
        runBlocking { tokens.saveToken("access_token", "signed-in") }
        val vm = FavoritesViewModel(favorites, tokens)
        idleUntil { !vm.uiState.value.loading }
        val ui = vm.uiState.value
        assertEquals(listOf("cloud-realm" to 300L), ui.history.map { it.animeSlug to it.progressSeconds })
        assertEquals(listOf("jade-sword"), ui.favorites.map { it.slug })

        // Home's continue-watching rail draws the history card (WatchHistoryBlockInvoker) with its progress; then the
        // tab itself: the history card's progress, then the watchlist picked in the tab row.
        val screen = Screen(stub.token)
        screen.await("۲۵٪")
        screen.tap("تماشا")
        screen.until("the tab's history card") { "دونگهوا" !in screen.texts() && "۲۵٪" in screen.texts() }
        screen.tap("واچ\u200cلیست")
        screen.await("شمشیر یشم")

        // The favourites page (which no control opens yet) draws FavoritesGridContent's ListItemContent cards.
        screen.activity.setContent { app.favorites.ui.FavoritesScreen(NavController(screen.activity), app.favorites.ui.FavoritesViewModel(favorites)) }
        screen.until("the favourites grid") { "واچ\u200cلیست" !in screen.texts() && "شمشیر یشم" in screen.texts() }
    }
}
