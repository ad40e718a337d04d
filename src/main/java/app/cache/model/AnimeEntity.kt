/*
 * Describes one cached anime row, keyed by id; every other field maps to a column of the same
 * name.
 */
package app.cache.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique slug index means a row with a known slug but a new id conflicts, and INSERT OR
 * REPLACE then drops the older row.
 */
@Entity(
    tableName = "anime",
    indices = [
        Index(value = ["slug"], unique = true)
    ]
)
data class AnimeEntity(

    @PrimaryKey
    @ColumnInfo(name = "id")
    val animeId: String,

    val slug: String,

    val title: String,

    val titleEn: String?,

    val poster: String?,

    val backdrop: String?,

    val banner: String?,

    val rating: Double?,

    val year: Int?,

    val totalEpisodes: Int,

    val totalSeasons: Int?,

    val status: String,

    val type: String,

    val genres: List<String>?,

    val description: String?,

    val ageRating: String?,

    val viewCount: Long?,

    val likeCount: Long?,
)
