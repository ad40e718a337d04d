/*
 * A Room DAO interface that declares no queries.
 */
package app.data.anime

import androidx.room.Dao

@Dao
interface AnimeStore
