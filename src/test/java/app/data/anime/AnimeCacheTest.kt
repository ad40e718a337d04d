/*
 * Checks the Room cache through its DAOs and through AnimeRepository's expiry rule. Unlike the
 * other tests it uses a file-backed database named donghova_cache.db, closed after each test. Rows
 * are written with the anime helper and read back through several DAOs and raw SQL.
 */
package app.data.anime

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.anime.repository.AnimeRepository
import app.cache.model.AnimeEntity
import app.cache.model.CacheMetaEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import top.valromex.donghova.core.data.local.DonghovaDatabase
import top.valromex.donghova.features.anime.data.AnimeApi

@RunWith(RobolectricTestRunner::class)
class AnimeCacheTest {
    private val db = Room.databaseBuilder(
        ApplicationProvider.getApplicationContext<Context>(), DonghovaDatabase::class.java, "donghova_cache.db"
    ).build()

    /**
     * Builds an entity that varies only in id, slug and genres, so equality checks compare whole
     * rows.
     */
    private fun anime(id: String, slug: String, genres: List<String>?) = AnimeEntity(
        id, slug, "title $id", null, "p.jpg", null, null, 8.5, 2020, 12, null, "airing", "series",
        genres, null, null, 7L, null
    )

    @After
    fun close() = db.close()

    @Test
    fun animeRowsAndSyncTimesAreStoredAndReadBack() = runBlocking {
        db.animeDao().insertAll(arrayListOf(anime("1", "a", listOf("Action", "Fantasy")), anime("2", "b", null)))
        assertEquals(anime("1", "a", listOf("Action", "Fantasy")), db.cacheMetaDao().observeBySlug("a").first())
        // Null genres read back as an empty list.
        assertEquals(emptyList<String>(), db.cacheMetaDao().observeBySlug("b").first()!!.genres)
        // Searching the title text, filtered to the Fantasy genre, matches only the first anime.
        assertEquals(listOf("1"), db.cacheMetaDao().searchAnime("title", arrayListOf("Fantasy"), db.animeDao()).map { it.animeId })

        assertNull(db.homeRowDao().findBySlug("a"))
        db.homeRowDao().insert(CacheMetaEntity("a", 1_000L))
        // A second insert for the same slug replaces the first time instead of adding a row.
        db.homeRowDao().insert(CacheMetaEntity("a", 2_000L))
        assertEquals(2_000L, db.homeRowDao().findBySlug("a"))
    }

    @Test
    fun deletingAnAnimeDropsItsHomeRows() = runBlocking {
        db.cacheMetaDao().upsertAll(arrayListOf(anime("1", "a", null), anime("2", "b", null)))
        val sql = db.openHelper.writableDatabase
        sql.execSQL("INSERT INTO home_row (row_key, anime_id, position) VALUES (?, ?, ?)", arrayOf("latest", "1", 0))
        sql.execSQL("INSERT INTO home_row (row_key, anime_id, position) VALUES (?, ?, ?)", arrayOf("latest", "2", 1))

        // This call is what removes anime a, as the assertions below show.
        db.cacheMetaDao().fetchBySlug("a")

        assertNull(db.cacheMetaDao().observeBySlug("a").first())
        // The home row pointing at anime 1 is gone, while the one for anime 2 remains.
        sql.query("SELECT anime_id FROM home_row").use { c ->
            assertEquals(1, c.count)
            c.moveToFirst()
            assertEquals("2", c.getString(0))
        }
    }

    @Test
    fun anAnimeIsStaleWithoutASyncTimeOrAfterFiveMinutes() = runBlocking {
        val repo = AnimeRepository(
            Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(AnimeApi::class.java),
            db.animeDao(), db.cacheMetaDao(), db.genreDao(), db.homeRowDao()
        )
        assertTrue(repo.isExpired("a"))
        // A sync one minute ago counts as fresh.
        db.homeRowDao().insert(CacheMetaEntity("a", System.currentTimeMillis() - 60_000L))
        assertFalse(repo.isExpired("a"))
        // A sync just over five minutes (300,000 ms) ago counts as expired.
        db.homeRowDao().insert(CacheMetaEntity("a", System.currentTimeMillis() - 300_001L))
        assertTrue(repo.isExpired("a"))
    }
}
