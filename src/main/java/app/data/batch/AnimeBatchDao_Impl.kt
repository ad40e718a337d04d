package app.data.batch

import androidx.room.CoroutinesRoom
import app.cache.model.AnimeEntity
import app.data.anime.AnimeBatchDao
import app.data.anime.AnimeInsertionAdapter
import app.data.anime.DatabaseTask
import top.valromex.donghova.core.data.local.DonghovaDatabase_Impl

/** [AnimeBatchDao] as Room's processor would write it; the work runs in [DatabaseTask] kind 0. */
class AnimeBatchDao_Impl(val database: DonghovaDatabase_Impl) : AnimeBatchDao {
    val insertion = AnimeInsertionAdapter(this, database)

    override suspend fun insertAll(anime: ArrayList<AnimeEntity>) {
        CoroutinesRoom.execute(database, true, DatabaseTask(this, anime, 0))
    }
}
