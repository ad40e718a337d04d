/*
 * Acts as Room's open-helper delegate for schema version 1. createAllTables and dropAllTables run
 * fixed SQL over four tables (anime, home_row, genre, cache_meta). onCreate and onOpen pass the
 * database on to the dispatch hooks of DonghovaDatabase_Impl, and schema validation reports
 * success.
 */
package app.graphics

import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import top.valromex.donghova.core.data.local.DonghovaDatabase_Impl

/** Creates, drops and opens the tables of DonghovaDatabase (schema version 1). */
class PathBuilder(val kind: Int, val database: DonghovaDatabase_Impl) : RoomOpenHelper.Delegate(1) {
    override fun createAllTables(db: SupportSQLiteDatabase) {
        // id is the primary key, and the next statement's unique index on slug stops two anime
        // from sharing a slug. Nullable columns hold the optional fields.
        db.execSQL("CREATE TABLE IF NOT EXISTS `anime` (`id` TEXT NOT NULL, `slug` TEXT NOT NULL, `title` TEXT NOT NULL, `titleEn` TEXT, `poster` TEXT, `backdrop` TEXT, `banner` TEXT, `rating` REAL, `year` INTEGER, `totalEpisodes` INTEGER NOT NULL, `totalSeasons` INTEGER, `status` TEXT NOT NULL, `type` TEXT NOT NULL, `genres` TEXT, `description` TEXT, `ageRating` TEXT, `viewCount` INTEGER, `likeCount` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_anime_slug` ON `anime` (`slug`)")
        // The composite key lets an anime appear once per row key, with position giving its place.
        // ON DELETE CASCADE removes its rows when the anime row is deleted, provided SQLite
        // foreign keys are enabled.
        db.execSQL("CREATE TABLE IF NOT EXISTS `home_row` (`row_key` TEXT NOT NULL, `anime_id` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`row_key`, `anime_id`), FOREIGN KEY(`anime_id`) REFERENCES `anime`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_home_row_row_key` ON `home_row` (`row_key`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `genre` (`id` TEXT NOT NULL, `slug` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Holds one last_synced_at integer per cache key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `cache_meta` (`key` TEXT NOT NULL, `last_synced_at` INTEGER NOT NULL, PRIMARY KEY(`key`))")
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        // home_row is dropped before anime, the table its foreign key references.
        for (table in arrayOf("home_row", "anime", "genre", "cache_meta")) db.execSQL("DROP TABLE IF EXISTS `$table`")
    }

    override fun onCreate(db: SupportSQLiteDatabase) = database.dispatchCreate(db)

    override fun onOpen(db: SupportSQLiteDatabase) = database.dispatchOpen(db)

    /**
     * Reports the schema as valid without inspecting db.
     */
    override fun onValidateSchema(db: SupportSQLiteDatabase) = RoomOpenHelper.ValidationResult(true, null)
}
