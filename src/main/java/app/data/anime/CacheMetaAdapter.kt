package app.data.anime

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.cache.model.CacheMetaEntity

/** Writes one cache_meta row; a later sync of the same key replaces the earlier time. */
class CacheMetaAdapter(database: RoomDatabase) : EntityInsertionAdapter<CacheMetaEntity>(database) {
    override fun createQuery() = "INSERT OR REPLACE INTO `cache_meta` (`key`,`last_synced_at`) VALUES (?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: CacheMetaEntity) {
        statement.bindString(1, entity.key)
        statement.bindLong(2, entity.lastSyncedAt)
    }
}
