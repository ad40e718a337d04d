/*
 * Declares slug lookups, including a Flow that emits the row or null, plus a bulk upsert and a
 * search by text and genres.
 */
package app.data.anime

import app.cache.model.AnimeEntity
import kotlinx.coroutines.flow.Flow
import androidx.room.Dao

@Dao
interface AnimeRemoteApi {

    fun observeBySlug(slug: String): Flow<AnimeEntity?>

    suspend fun fetchBySlug(slug: String)

    suspend fun upsertAll(anime: ArrayList<AnimeEntity>)

    suspend fun searchAnime(
        query: String,
        genresQuery: ArrayList<String>,
        batch: AnimeBatchDao
    ): ArrayList<AnimeEntity>
}
