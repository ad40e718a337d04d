/*
 * Declares a suspending bulk insert of anime rows for its implementing class.
 */
package app.data.anime

import androidx.room.Dao
import app.cache.model.AnimeEntity

@Dao
interface AnimeBatchDao {

    suspend fun insertAll(anime: ArrayList<AnimeEntity>)
}
