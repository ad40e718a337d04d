package app.cache.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** Cached anime entry. */
@Entity(
    tableName = "anime",
)
/**
 * Rows are keyed by anime_id, which home_row references with cascading delete, so deleting an
 * anime also removes its home row placements. genres is a List, which Room stores only through a
 * registered type converter.
 */
data class AnimeEntity(
    @PrimaryKey
    @ColumnInfo(name = "anime_id")
    val id: String,
    @ColumnInfo(name = "slug")
    val slug: String,
    @ColumnInfo(name = "title")
    val title: String,
    @ColumnInfo(name = "title_en")
    val titleEn: String?,
    @ColumnInfo(name = "poster")
    val poster: String?,
    @ColumnInfo(name = "backdrop")
    val backdrop: String?,
    @ColumnInfo(name = "banner")
    val banner: String?,
    @ColumnInfo(name = "rating")
    val rating: Double?,
    @ColumnInfo(name = "year")
    val year: Int?,
    @ColumnInfo(name = "total_episodes")
    val totalEpisodes: Int,
    @ColumnInfo(name = "total_seasons")
    val totalSeasons: Int?,
    @ColumnInfo(name = "status")
    val status: String,
    @ColumnInfo(name = "type")
    val type: String,
    @ColumnInfo(name = "genres")
    val genres: List<String>,
    @ColumnInfo(name = "description")
    val description: String?,
    @ColumnInfo(name = "age_rating")
    val ageRating: String?,
    @ColumnInfo(name = "view_count")
    val viewCount: Long?,
    @ColumnInfo(name = "like_count")
    val likeCount: Long?,
)
