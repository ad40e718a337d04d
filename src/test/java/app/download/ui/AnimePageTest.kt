package app.download.ui

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.anime.repository.AnimeRepository
import app.auth.repo.AuthRepositoryImpl
import app.auth.storage.TokenStore
import features.Screen
import features.StubSession
import features.idleUntil
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import top.valromex.donghova.core.data.local.DonghovaDatabase
import top.valromex.donghova.features.profile.data.ProfileApi
import java.io.ByteArrayOutputStream
import java.io.File

/** The anime page against the stand-in server: what it loads, and the viewer's votes, favourite and comment. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class AnimePageTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val db = Room.inMemoryDatabaseBuilder(context, DonghovaDatabase::class.java).build()
    private val session = StubSession()

    @After fun stop() { db.close(); session.stop() }

    /**
     * Opened from home's popular list (EpisodeListContent's grid of ListItemContent cards), the seasons tab
     * shows EpisodeRowContent's season chips and the selected season's episodes as LazyRowContent's numbered
     * cards, by number from the last; another chip loads its season's episodes. A comment posted in the comments tab shows as
     * CommentItemContent's card, liked through its ToggleContent; the more tab shows its featured anime.
     * The episodes tab saves an episode's subtitle file and queues a file's download through the server's link.
     */
    @Test
    fun fromThePopularListTheSeasonsTabShowsTheEpisodeCardsASubtitleIsSavedAndACommentIsPostedAndLiked() {
        val screen = Screen(session.token)
        screen.tap("محبوب‌ترین‌ها")
        screen.until("the popular list") { "دونگهوا" !in screen.texts() }
        screen.tap("سرزمین ابرها")
        screen.tap("فصل‌ها")
        screen.await("2/")
        // The stand-in sends the season newest first; the page orders it by number (EpisodeNumberComparator)
        // and LazyRowContent shows the last episode first.
        assertEquals(listOf("2/", "1/"), screen.texts().filter { it.matches(Regex("\\d+/")) })
        // The episodes tab's subtitle button saves the file to Downloads through SubtitleDownloader and SaveFileCoroutine.
        val saved = ByteArrayOutputStream()
        shadowOf(context.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Downloads.EXTERNAL_CONTENT_URI}/1"), saved)
        screen.tap("قسمت‌ها")
        screen.tap("زیرنویس 1080p")
        screen.until("the saved subtitle's toast") { ShadowToast.getTextOfLatestToast() == "زیرنویس در پوشه Downloads ذخیره شد: subtitle-e1-1080.srt" }
        assertEquals(File("stubs/files/episode.vtt").readText(), saved.toString("UTF-8"))
        // A file's button asks the stand-in for its link (ComposableLambdaImpl kind 2); the dialog queues the answer
        // in DownloadManager. The server counts each link: the third of the day is refused with its message.
        screen.tap("1080p")
        screen.tap("بستن", last = true)
        screen.tap("720p")
        screen.tap("دانلود مستقیم (داخل اپ)", last = true)
        screen.until("the queued download") { ShadowToast.getTextOfLatestToast() == "دانلود شروع شد — پیشرفت در نوار اعلان و صفحه دانلودها" }
        val queued = shadowOf(shadowOf(context.getSystemService(DownloadManager::class.java)).getRequest(0)).uri.toString()
        assertEquals(runBlocking { session.api<ProfileApi>().downloads().data }.map { it.fileUrl }, listOf(queued, queued))
        screen.tap("720p")
        screen.until("the refusal's toast") { ShadowToast.getTextOfLatestToast() == "به سقف دانلود روزانه رسیده‌اید" }
        screen.tap("فصل‌ها")
        screen.tap("فصل ۲")
        // The second season has one episode.
        screen.until("the second season's one card") { "1/" in screen.texts() && "2/" !in screen.texts() }
        screen.tap("نظرات")
        // The empty field's hint is PlaceholderTextLambda.kt's commentPlaceholder.
        screen.await("نظر خود را بنویسید...")
        screen.type(0, "نظر از صفحه")
        // The app holds no user yet, so the comment goes with the captcha's digits, once its image is in.
        screen.await("the captcha's image") { all -> all.firstOrNull { "کد امنیتی" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } }
        screen.type(1, stubs.StubServer.lastCaptchaAnswer()!!)
        screen.tap("ارسال")
        // The form's notice shows once, as ToastAndClearCoroutine's toast.
        screen.until("the notice's toast") { ShadowToast.getTextOfLatestToast() == "ثبت شد و پس از تایید مدیر نمایش داده می‌شود" }
        screen.await("نظر از صفحه")
        screen.tap("♡ 0")
        screen.await("♥ 1")
        // The more tab's featured anime, under SectionHeaderContent's icon and ScreenActionWrapper's title.
        screen.tap("بیشتر")
        screen.await("پیشنهاد ویژه")
    }

    @Test
    fun pageLoadsSeasonsEpisodesCommentsAndTakesVotesFavouriteAndAComment() {
        val vm = WatchViewModel(
            context,
            AnimeRepository(session.api(), db.animeDao(), db.cacheMetaDao(), db.genreDao(), db.homeRowDao()),
            session.api(), session.api(), session.api(), AuthRepositoryImpl(session.api(), TokenStore(context)),
        )
        vm.load("cloud-realm")
        // The vote counts come in their own request: the stand-in anime has likes of its own.
        idleUntil { vm.uiState.value.detail != null && vm.uiState.value.episodes.isNotEmpty() && !vm.uiState.value.loadingComments && vm.uiState.value.likes > 0 }
        val loaded = vm.uiState.value
        assertEquals("cloud-realm", loaded.detail!!.slug)
        // The first season's episodes load by themselves.
        assertEquals(setOf(loaded.seasons.first().id), loaded.episodes.map { it.seasonId }.toSet())

        vm.toggleFavorite()
        idleUntil { vm.uiState.value.isFavorite }
        val likes = vm.uiState.value.likes
        vm.vote("like")
        idleUntil { vm.uiState.value.userVote == "like" }
        assertEquals(likes + 1, vm.uiState.value.likes)
        // Voting the held choice again clears it.
        vm.vote("like")
        idleUntil { vm.uiState.value.userVote == "" }
        assertEquals(likes, vm.uiState.value.likes)

        // The app holds no user, so the comment goes with a solved captcha, and the list reloads.
        vm.sessionLoader.refresh()
        idleUntil { vm.sessionLoader.uiStateFlow.value.image.isNotEmpty() }
        vm.sessionLoader.onAnswerChange(stubs.StubServer.lastCaptchaAnswer()!!)
        var posted: Boolean? = null
        vm.viewModelScope.launch { vm.submitComment("یک نظر آزمایشی", { posted = it }, false, null) }
        idleUntil { posted != null && !vm.uiState.value.postingComment && vm.uiState.value.comments.isNotEmpty() }
        assertTrue(posted!!)
        assertEquals("یک نظر آزمایشی", vm.uiState.value.comments.first().content)
    }
}
