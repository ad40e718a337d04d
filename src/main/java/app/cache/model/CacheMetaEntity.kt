/*
 * Holds one sync timestamp per string key in the cache_meta table.
 */
package app.cache.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "cache_meta")
data class CacheMetaEntity(

    @PrimaryKey
    @ColumnInfo(name = "key")
    val key: String,

    @ColumnInfo(name = "last_synced_at")
    val lastSyncedAt: Long
)
