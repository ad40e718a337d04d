/*
 * Room table home_row linking a row key to an anime and that anime's position in the row.
 */
package app.cache.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/** An anime placed in a home row, with its position in that row. */
@Entity(
    tableName = "home_row",
    primaryKeys = ["row_key", "anime_id"],
    foreignKeys = [
        ForeignKey(
            entity = AnimeEntity::class,
            parentColumns = ["id"],
            childColumns = ["anime_id"],
            onDelete = ForeignKey.CASCADE,
        ),
    ],
    indices = [Index(value = ["row_key"])],
)
/**
 * The composite key allows each anime only once per row. Deleting its AnimeEntity deletes these
 * rows, and row_key is indexed for per-row queries.
 */
data class HomeRowEntity(
    @ColumnInfo(name = "row_key")
    val rowKey: String,
    @ColumnInfo(name = "anime_id")
    val animeId: String,
    @ColumnInfo(name = "position")
    val position: Int,
)
