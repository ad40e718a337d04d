/*
 * Runs one Room job on the calling thread, chosen by kind: kinds 0, 1 and 3 insert inside a write
 * transaction, 4 executes a reusable statement with a string key, 2 reads one nullable long, and
 * any other kind maps query rows to AnimeEntity objects. target supplies the database plus the
 * adapter or statement, and input supplies the rows, key or query. Both are cast per kind, so a
 * mismatched pair throws ClassCastException. Every write follows one sequence: thread check,
 * trigger sync, begin, work, mark successful, end.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.data.anime

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import app.cache.model.AnimeEntity
import app.cache.model.CacheMetaEntity
import app.data.batch.AnimeBatchDao_Impl
import app.data.meta.CacheMetaDao_Impl
import app.layout.GridMeasureResult
import app.serialization.JsonConfig
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import top.valromex.donghova.core.data.local.DonghovaDatabase_Impl
import java.util.concurrent.Callable

class DatabaseTask(
    val target: Any?,
    val input: Any?,
    val kind: Int
) : Callable<Any?> {

    /**
     * Returns Unit for write kinds, a Long or null for kind 2, and an ArrayList of entities
     * otherwise; an exception from a cast or SQL call propagates after cleanup.
     */
    override fun call(): Any? {

        when (kind) {

            0 -> {
                val self = target as AnimeBatchDao_Impl
                val db = self.database as DonghovaDatabase_Impl

                // Room throws here when called on the main thread unless main-thread queries were
                // allowed, which keeps blocking writes off the UI thread.
                db.assertNotMainThread()
                db.assertNotMainThread()

                val write = db.openHelper.writableDatabase
                // Syncing triggers before writing lets the invalidation tracker record changes to
                // observed tables, so observers are notified once the transaction ends.
                db.invalidationTracker.syncTriggers(write)

                // In WAL mode a non-exclusive transaction lets readers continue during the write;
                // without WAL an exclusive transaction is taken.
                if(write.isWriteAheadLoggingEnabled) write.beginTransactionNonExclusive() else write.beginTransaction()

                try {
                    val insert = self.insertion
                    insert.insert(input as ArrayList<AnimeEntity>)

                    // Success is flagged only after insert returns; if insert throws,
                    // endTransaction rolls back the whole batch, so no partial list is kept.
                    db.openHelper.writableDatabase.setTransactionSuccessful()

                } finally {
                    // Runs on both paths, committing when success was flagged and rolling back
                    // otherwise, so the connection is not left inside a transaction.
                    db.endTransaction()
                }

                return Unit
            }

            1 -> {
                // Uses the same write sequence as kind 0, for a single CacheMetaEntity passed
                // through the target's cacheAdapter.
                val self = target as GridMeasureResult
                val db = self.database as DonghovaDatabase_Impl

                db.assertNotMainThread()
                db.assertNotMainThread()

                val write = db.openHelper.writableDatabase
                db.invalidationTracker.syncTriggers(write)

                if(write.isWriteAheadLoggingEnabled) write.beginTransactionNonExclusive() else write.beginTransaction()

                try {
                    val insert = self.cacheAdapter as CacheMetaAdapter
                    insert.insert(input as CacheMetaEntity)

                    db.openHelper.writableDatabase.setTransactionSuccessful()

                } finally {
                    db.endTransaction()
                }

                return Unit
            }

            2 -> {
                val db = (target as GridMeasureResult).database as DonghovaDatabase_Impl

                val query = input as RoomSQLiteQuery

                val c = db.query(query)

                try {

                    val value =
                        if (c.moveToFirst() && !c.isNull(0)) c.getLong(0) else null

                    return value

                } finally {
                    // Both steps run even if reading throws; release hands the RoomSQLiteQuery
                    // back to Room's shared pool, so input must not be reused afterwards.
                    c.close()
                    query.release()
                }
            }

            // Uses the same write sequence as kind 0, inserting the entity list through the
            // target's dbCallback.
            3 -> {
                val self = target as CacheMetaDao_Impl
                val db = self.database as DonghovaDatabase_Impl

                db.assertNotMainThread()
                db.assertNotMainThread()

                val write = db.openHelper.writableDatabase
                db.invalidationTracker.syncTriggers(write)

                if(write.isWriteAheadLoggingEnabled) write.beginTransactionNonExclusive() else write.beginTransaction()

                try {
                    val insert = self.dbCallback
                    insert.insert(input as ArrayList<AnimeEntity>)

                    db.openHelper.writableDatabase.setTransactionSuccessful()

                } finally {
                    db.endTransaction()
                }

                return Unit
            }

            4 -> {
                val self = target as CacheMetaDao_Impl
                val action = self.dbHelper
                val db = self.database as DonghovaDatabase_Impl

                // The statement is acquired and bound before the transaction. The outer finally
                // releases it even when the write fails, so the next call can acquire it again.
                val stmt = action.acquire()
                stmt.bindString(1, input as String)

                try {
                    db.assertNotMainThread()
                    db.assertNotMainThread()

                    val write = db.openHelper.writableDatabase
                    db.invalidationTracker.syncTriggers(write)

                    if(write.isWriteAheadLoggingEnabled) write.beginTransactionNonExclusive() else write.beginTransaction()

                    try {
                        // The affected-row count is discarded; a key that matches no row still
                        // commits and returns Unit.
                        stmt.executeUpdateDelete()
                        db.openHelper.writableDatabase.setTransactionSuccessful()

                    } finally {
                        db.endTransaction()
                    }

                } finally {
                    action.release(stmt)
                }

                return Unit
            }

            else -> {
                // Maps each row of the caller's query into an AnimeEntity; the result must contain
                // all eighteen columns named below, or getColumnIndexOrThrow throws
                // IllegalArgumentException.
                val self = target as CacheMetaDao_Impl
                val db = self.database as DonghovaDatabase_Impl

                val query = input as RoomSQLiteQuery

                val cursor = db.query(query)

                try {

                    // Indexes are resolved once, before the loop, so each row is read by position.
                    val indexId = getColumnIndexOrThrow(cursor, "id")
                    val indexSlug = getColumnIndexOrThrow(cursor, "slug")
                    val indexTitle = getColumnIndexOrThrow(cursor, "title")
                    val indexTitleEn = getColumnIndexOrThrow(cursor, "titleEn")
                    val indexPoster = getColumnIndexOrThrow(cursor, "poster")
                    val indexBackdrop = getColumnIndexOrThrow(cursor, "backdrop")
                    val indexBanner = getColumnIndexOrThrow(cursor, "banner")
                    val indexRating = getColumnIndexOrThrow(cursor, "rating")
                    val indexYear = getColumnIndexOrThrow(cursor, "year")
                    val indexTotalEpisodes = getColumnIndexOrThrow(cursor, "totalEpisodes")
                    val indexTotalSeasons = getColumnIndexOrThrow(cursor, "totalSeasons")
                    val indexStatus = getColumnIndexOrThrow(cursor, "status")
                    val indexType = getColumnIndexOrThrow(cursor, "type")
                    val indexGenres = getColumnIndexOrThrow(cursor, "genres")
                    val indexDescription = getColumnIndexOrThrow(cursor, "description")
                    val indexAgeRating = getColumnIndexOrThrow(cursor, "ageRating")
                    val indexViewCount = getColumnIndexOrThrow(cursor, "viewCount")
                    val indexLikeCount = getColumnIndexOrThrow(cursor, "likeCount")

                    // Presized to the row count; an empty result returns an empty list.
                    val result = ArrayList<AnimeEntity>(cursor.count)

                    while (cursor.moveToNext()) {

                        val id = cursor.getString(indexId)
                        val slug = cursor.getString(indexSlug)
                        val title = cursor.getString(indexTitle)
                        // Nullable columns are tested with isNull first, since getDouble, getInt
                        // or getLong would turn NULL into 0 and lose the absent value.
                        val titleEn = if (cursor.isNull(indexTitleEn)) null else cursor.getString(indexTitleEn)
                        val poster = if (cursor.isNull(indexPoster)) null else cursor.getString(indexPoster)
                        val backdrop = if (cursor.isNull(indexBackdrop)) null else cursor.getString(indexBackdrop)
                        val banner = if (cursor.isNull(indexBanner)) null else cursor.getString(indexBanner)
                        val rating = if (cursor.isNull(indexRating)) null else cursor.getDouble(indexRating)
                        val year = if (cursor.isNull(indexYear)) null else cursor.getInt(indexYear)
                        val totalEpisodes = cursor.getInt(indexTotalEpisodes)
                        val totalSeasons = if (cursor.isNull(indexTotalSeasons)) null else cursor.getInt(indexTotalSeasons)
                        val status = cursor.getString(indexStatus)
                        val type = cursor.getString(indexType)
                        val genresJson = cursor.getString(indexGenres)

                        val json = JsonConfig.json

                        // Blank, NULL or malformed genres text becomes an empty list instead of
                        // failing the read. For example, ["Action","Drama"] decodes to two
                        // entries, while a corrupt value decodes to none.
                        val genres =
                            if (genresJson.isNullOrBlank())
                                emptyList()
                            else
                                runCatching {
                                    json.decodeFromString(ListSerializer(String.serializer()), genresJson)
                                }.getOrElse { emptyList() }

                        val description = if (cursor.isNull(indexDescription)) null else cursor.getString(indexDescription)
                        val ageRating = if (cursor.isNull(indexAgeRating)) null else cursor.getString(indexAgeRating)
                        val viewCount = if (cursor.isNull(indexViewCount)) null else cursor.getLong(indexViewCount)
                        val likeCount = if (cursor.isNull(indexLikeCount)) null else cursor.getLong(indexLikeCount)

                        val item =
                            AnimeEntity(
                                animeId = id,
                                slug = slug,
                                title = title,
                                titleEn = titleEn,
                                poster = poster,
                                backdrop = backdrop,
                                banner = banner,
                                rating = rating,
                                year = year,
                                totalEpisodes = totalEpisodes,
                                totalSeasons = totalSeasons,
                                status = status,
                                type = type,
                                genres = genres,
                                description = description,
                                ageRating = ageRating,
                                viewCount = viewCount,
                                likeCount = likeCount
                            )

                        result.add(item)
                    }

                    return result

                } finally {
                    // Closed even when mapping throws, which frees the cursor's resources.
                    cursor.close()
                }
            }
        }
    }

    /**
     * When the JVM finalizes a task of kind 5, the query held in input is released; no other kind
     * releases anything here.
     */
    protected fun finalize() {

        when (kind) {

            5 -> (input as RoomSQLiteQuery).release()

            else -> Unit
        }
    }
}
