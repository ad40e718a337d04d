package app.data.meta

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.cache.model.AnimeEntity
import app.data.anime.AnimeBatchDao
import app.data.anime.AnimeDbCallback
import app.data.anime.AnimeDbHelper
import app.data.anime.AnimeRemoteApi
import app.data.anime.DatabaseTask
import app.data.converter.DonghovaTypeConverters
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import top.valromex.donghova.core.data.local.DonghovaDatabase_Impl

/**
 * [AnimeRemoteApi] as Room's processor would write it; DonghovaDatabase_Impl sets the fields.
 * Writes run in [DatabaseTask] kinds 3 and 4, reads in kind 5.
 */
class CacheMetaDao_Impl : AnimeRemoteApi {
    lateinit var converters: DonghovaTypeConverters
    lateinit var database: DonghovaDatabase_Impl
    lateinit var dbCallback: AnimeDbCallback
    lateinit var dbHelper: AnimeDbHelper

    @Suppress("UNCHECKED_CAST")
    override fun observeBySlug(slug: String): Flow<AnimeEntity?> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM `anime` WHERE `slug` = ?", 1)
        query.bindString(1, slug)
        return CoroutinesRoom.createFlow(database, false, arrayOf("anime"), DatabaseTask(this, query, 5))
            .map { (it as List<AnimeEntity>).firstOrNull() }
    }

    /** Removes the cached row of [slug], so the next read goes to the server. */
    override suspend fun fetchBySlug(slug: String) {
        CoroutinesRoom.execute(database, true, DatabaseTask(this, slug, 4))
    }

    override suspend fun upsertAll(anime: ArrayList<AnimeEntity>) {
        CoroutinesRoom.execute(database, true, DatabaseTask(this, anime, 3))
    }

    /** Rows whose title or English title contains [query] and whose genres hold every one of [genresQuery]. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun searchAnime(query: String, genresQuery: ArrayList<String>, batch: AnimeBatchDao): ArrayList<AnimeEntity> {
        val sql = StringBuilder("SELECT * FROM `anime` WHERE (`title` LIKE '%' || ? || '%' OR `titleEn` LIKE '%' || ? || '%')")
        genresQuery.forEach { sql.append(" AND `genres` LIKE '%' || ? || '%'") }
        val statement = RoomSQLiteQuery.acquire(sql.toString(), 2 + genresQuery.size)
        statement.bindString(1, query)
        statement.bindString(2, query)
        genresQuery.forEachIndexed { i, genre -> statement.bindString(3 + i, "\"" + genre + "\"") }
        return CoroutinesRoom.execute(database, false, DatabaseTask(this, statement, 5)) as ArrayList<AnimeEntity>
    }
}
