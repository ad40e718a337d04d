package app.data.anime

import app.cache.model.AnimeEntity
import app.cache.model.CacheMetaEntity
import androidx.room.Dao

@Dao
interface AnimeDao {

    /**
     * Slug is unique in the anime table, so at most one row matches.
     */
    suspend fun findBySlug(slug: String): AnimeEntity?

    suspend fun insert(anime: CacheMetaEntity)
}
