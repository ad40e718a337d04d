/*
 * Binds one AnimeEntity to a prepared INSERT OR REPLACE statement for the anime table, so Room's
 * EntityInsertionAdapter can write single rows or lists inside the caller's transaction.
 * createQuery supplies SQL with eighteen placeholders, and bind fills them in column order, from 1
 * for id to 18 for likeCount. Nullable fields become SQL NULL. genres is always written as JSON
 * array text, and DatabaseTask decodes it back into a list when reading.
 */
package app.data.anime

import androidx.sqlite.db.SupportSQLiteStatement
import androidx.room.EntityInsertionAdapter
import app.cache.model.AnimeEntity
import app.data.batch.AnimeBatchDao_Impl
import app.serialization.JsonConfig
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import top.valromex.donghova.core.data.local.DonghovaDatabase_Impl

open class AnimeInsertionAdapter(
    val owner: AnimeBatchDao_Impl,
    database: DonghovaDatabase_Impl
) : EntityInsertionAdapter<AnimeEntity>(database) {

    /**
     * The column and placeholder order must match the bind indexes below; a row whose id or slug
     * already exists replaces the old row.
     */
    override fun createQuery() =
        "INSERT OR REPLACE INTO `anime` (`id`,`slug`,`title`,`titleEn`,`poster`,`backdrop`,`banner`,`rating`,`year`,`totalEpisodes`,`totalSeasons`,`status`,`type`,`genres`,`description`,`ageRating`,`viewCount`,`likeCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(st: SupportSQLiteStatement, e: AnimeEntity) {

        st.bindString(1, e.animeId)

        st.bindString(2, e.slug)

        st.bindString(3, e.title)

        val tEn = e.titleEn
        if (tEn == null) st.bindNull(4) else st.bindString(4, tEn)

        val poster = e.poster
        if (poster == null) st.bindNull(5) else st.bindString(5, poster)

        val backdrop = e.backdrop
        if (backdrop == null) st.bindNull(6) else st.bindString(6, backdrop)

        val banner = e.banner
        if (banner == null) st.bindNull(7) else st.bindString(7, banner)

        val rating = e.rating
        if (rating == null) st.bindNull(8) else st.bindDouble(8, rating)

        val year = e.year
        if (year == null) st.bindNull(9) else st.bindLong(9, year.toLong())

        st.bindLong(10, e.totalEpisodes.toLong())

        val totalSeasons = e.totalSeasons
        if (totalSeasons == null) st.bindNull(11) else st.bindLong(11, totalSeasons.toLong())

        st.bindString(12, e.status)

        st.bindString(13, e.type)

        val json = JsonConfig.json
        val genreSerializer = ListSerializer(String.serializer())

        val genres = e.genres

        // A null genres list is stored as an empty JSON array rather than NULL, and
        // listOf("Action") becomes ["Action"]; a null list and an empty list therefore both read
        // back as emptyList().
        val genresString = json.encodeToString(
            genreSerializer,
            genres ?: emptyList()
        )

        st.bindString(14, genresString)

        val desc = e.description
        if (desc == null) st.bindNull(15) else st.bindString(15, desc)

        val rating18 = e.ageRating
        if (rating18 == null) st.bindNull(16) else st.bindString(16, rating18)

        val viewCount = e.viewCount
        if (viewCount == null) st.bindNull(17) else st.bindLong(17, viewCount)

        val likeCount = e.likeCount
        if (likeCount == null) st.bindNull(18) else st.bindLong(18, likeCount)
    }
}
