/*
 * Declares the Room database behind the local cache: four entity tables, one shared type-converter
 * class, schema version 1 and no exported schema. Callers reach the tables only through the four
 * abstract DAO accessors, which the generated subclass implements.
 */
package top.valromex.donghova.core.data.local

import app.cache.model.AnimeEntity
import app.cache.model.CacheMetaEntity
import app.cache.model.HomeRowEntity
import app.data.anime.AnimeBatchDao
import app.data.anime.AnimeDao
import app.data.anime.AnimeRemoteApi
import app.data.anime.AnimeStore
import app.data.converter.DonghovaTypeConverters
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

/**
 * Room database for the local cache.
 */
@Database(
    entities = [
        AnimeEntity::class,
        HomeRowEntity::class,
        GenreCacheEntity::class,
        CacheMetaEntity::class,
    ],
    version = 1,
    exportSchema = false,
)
@TypeConverters(DonghovaTypeConverters::class)
abstract class DonghovaDatabase : RoomDatabase() {
    abstract fun animeDao(): AnimeBatchDao
    abstract fun homeRowDao(): AnimeDao
    abstract fun genreDao(): AnimeStore
    abstract fun cacheMetaDao(): AnimeRemoteApi
}
