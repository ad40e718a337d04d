/*
 * Holds one scheduled anime entry: its ids, titles, poster, type, airing time and weekday number,
 * plus optional season, episode and subtitle details.
 */
package app.schedule

data class ScheduleItem(
    val id: String,
    val slug: String,
    val title: String,
    val titleEn: String?,
    val poster: String?,
    val type: String,
    val time: String?,
    val weekday: Int,
    val seasonNumber: Int?,
    val episodeNumber: Int?,
    val episodeTitle: String?,
    val isNew: Boolean,
    val subtitleType: String?
)
