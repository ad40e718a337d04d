package app.data.anime

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/** Deletes the anime row with the bound slug ([DatabaseTask] kind 4); home_row entries go with it. */
class AnimeDbHelper(database: RoomDatabase, val kind: Int) : SharedSQLiteStatement(database) {
    override fun createQuery() = "DELETE FROM `anime` WHERE `slug` = ?"
}
