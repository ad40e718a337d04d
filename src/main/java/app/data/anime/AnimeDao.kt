package app.data.anime

import app.cache.model.CacheMetaEntity
import androidx.room.Dao

@Dao
interface AnimeDao {

    /**
     * Last sync time (epoch ms) stored in cache_meta under the slug, or null when there is none.
     */
    suspend fun findBySlug(slug: String): Long?

    suspend fun insert(anime: CacheMetaEntity)
}
