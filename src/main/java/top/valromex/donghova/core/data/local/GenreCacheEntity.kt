package top.valromex.donghova.core.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A cached genre (table `genre`). */
@Entity(tableName = "genre")
data class GenreCacheEntity(
    @PrimaryKey val id: String,
    val slug: String,
    val name: String,
)
