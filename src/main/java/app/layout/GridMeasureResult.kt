/*
 * Answers the anime DAO's two calls against the cache_meta table. Each call builds its Room work,
 * wraps it in a DatabaseTask whose kind picks the read or the write, and hands it to
 * CoroutinesRoom.execute.
 */
package app.layout

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import app.cache.model.CacheMetaEntity
import app.data.anime.AnimeDao
import app.data.anime.CacheMetaAdapter
import app.data.anime.DatabaseTask
import top.valromex.donghova.core.data.local.DonghovaDatabase_Impl

/** The home_row DAO ([AnimeDao]) as Room's processor would write it; [DatabaseTask] kinds 1 and 2. */
class GridMeasureResult(val database: DonghovaDatabase_Impl) : AnimeDao {
    val cacheAdapter = CacheMetaAdapter(database)

    override suspend fun findBySlug(slug: String): Long? {
        // The query has one bound argument: the slug is matched as a cache_meta key, giving that
        // key's last sync time, or null when no row matches.
        val query = RoomSQLiteQuery.acquire("SELECT `last_synced_at` FROM `cache_meta` WHERE `key` = ?", 1)
        query.bindString(1, slug)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), DatabaseTask(this, query, 2)) as Long?
    }

    override suspend fun insert(anime: CacheMetaEntity) {
        // The true flag runs this write inside a transaction; kind 1 carries the entity to insert.
        CoroutinesRoom.execute(database, true, DatabaseTask(this, anime, 1))
    }
}
