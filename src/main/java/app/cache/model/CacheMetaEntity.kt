package app.cache.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row per key. Inserting an existing key conflicts on the primary key.
 */
@Entity(tableName = "cache_meta")
data class CacheMetaEntity(

    @PrimaryKey
    val key: String,

    val lastSyncedAt: Long
)
